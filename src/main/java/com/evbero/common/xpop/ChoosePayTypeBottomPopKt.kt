package com.evbero.common.xpop
