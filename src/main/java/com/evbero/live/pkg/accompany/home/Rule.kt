/*
 * Pairs three constants with string ids the role-switch popup compares.
 */
package com.evbero.live.pkg.accompany.home

enum class Rule(val ruleid: String) {

    JBC("1526814924351283201"),
    QYH("582963285037957120"),
    SY("586209603688611840"),


}
