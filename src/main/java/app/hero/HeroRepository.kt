package app.hero

/**
 * The hero tab's repository. HeroViewModel builds it lazily; nothing reads a member of it.
 */
class HeroRepository
