package manager;

/**
 * The type of PracticeImageActivity's contentManager field. Nothing in the project calls a member
 * of it, so it declares none.
 */
public class ContentManager {
}
