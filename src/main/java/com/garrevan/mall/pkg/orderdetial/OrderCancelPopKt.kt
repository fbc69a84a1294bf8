package com.garrevan.mall.pkg.orderdetial
