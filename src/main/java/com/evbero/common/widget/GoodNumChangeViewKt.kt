package com.evbero.common.widget
