package io.app.core;

/** The signed-in user's profile as the backend returns it (email, name, picture url). */
public final class UserProfile {
    public final String email;
    public final String name;
    public final String profilePicture;
    /** The same name and picture under the names the profile screen reads. */
    public final String displayName;
    public final String photoUrl;

    public UserProfile(String email, String name, String profilePicture) {
        this.email = email;
        this.name = name;
        this.profilePicture = profilePicture;
        this.displayName = name;
        this.photoUrl = profilePicture;
    }
}
