/*
 * Declares an empty class with no members, body or base type.
 */
package com.evbero.pkg.msg

class CallPageActivity
