package com.evbero.live.pkg.v1.fragment.popup
