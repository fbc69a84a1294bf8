package com.evbero.home.pkg.network

/** The Java-style accessor that the home repositories and binders import. */
fun getApiHome(): HomeApi = apiHome
