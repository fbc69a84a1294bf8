package com.evbero.base.fragment
