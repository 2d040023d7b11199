/*
 * Lets an implementing component expose a LoginRepo to its callers.
 */
package com.renvolia.templateapp.core

import login.LoginRepo

interface LoginRepoProvider {
    val loginRepo: LoginRepo
}
