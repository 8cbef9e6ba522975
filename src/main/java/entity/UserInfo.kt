package entity

/** The signed-in user as stored under "user" (its fields are the server's; nothing reads them yet). */
class UserInfo
