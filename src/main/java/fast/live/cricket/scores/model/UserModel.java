package fast.live.cricket.scores.model;

/** Returned by ApiCall; no screen reads it yet. */
public class UserModel {}
