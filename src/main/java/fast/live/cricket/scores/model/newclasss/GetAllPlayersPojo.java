package fast.live.cricket.scores.model.newclasss;

/** Returned by ApiCall; no screen reads it yet. */
public class GetAllPlayersPojo {}
