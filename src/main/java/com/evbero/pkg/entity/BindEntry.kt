/*
 * Declares an empty class with no properties, arguments or behaviour.
 */
package com.evbero.pkg.entity

class BindEntry
