package com.evbero.mine.pkg.address

import com.evbero.mine.pkg.entity.address.DistrictEntity

import java.lang.ref.SoftReference

/**
 * The garbage collector may clear this cache, so readers must handle a null referent.
 */
var mDistricts: SoftReference<List<DistrictEntity>>? = null
