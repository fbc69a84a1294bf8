package com.evbero.login.pkg.entity

/**
 * The data of POST /admin/mobile/sendSmsCode. No caller reads a field of it; only success or
 * failure of the call counts.
 */
class SendSmsResult
