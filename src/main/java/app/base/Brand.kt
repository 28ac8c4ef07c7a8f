package app.base

/**
 * The product the build is for. The order matters: app.analytics3.AnalyticsTracker maps the
 * ordinal to its event prefix (pro, hero, dict, vclass).
 */
enum class Brand { MIDALIA, HERO, DICTIONARY, VCLASS }
