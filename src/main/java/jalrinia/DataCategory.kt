/*
 * Lists four data categories as enum constants that carry no fields.
 */
package jalrinia

enum class DataCategory(){
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS
}
