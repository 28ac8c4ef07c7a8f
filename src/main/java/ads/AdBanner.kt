package ads

/**
 * An ad banner placed in a video list; its type names which holder shows it.
 */
class AdBanner {
    enum class AdBannerType { Internal, CPL, GDN }
}
