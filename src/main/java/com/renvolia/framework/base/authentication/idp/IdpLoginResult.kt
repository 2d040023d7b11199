package com.renvolia.framework.base.authentication.idp

/**
 * What an identity provider's sign-in gives back, from which its token, the user's id and email
 * are read.
 */
interface IdpLoginResult
