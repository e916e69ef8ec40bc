package io.app.core;

/**
 * The Google account's details that UserRepository.googleLogin sends in the UserAuth mutation.
 * googleId must be set; profilePicture may be null (it is then left out of the request).
 */
public final class GoogleLoginRequest {
    public final String name;
    public final String email;
    public final String googleId;
    public final String profilePicture;

    public GoogleLoginRequest(String name, String email, String googleId, String profilePicture) {
        this.name = name;
        this.email = email;
        this.googleId = googleId;
        this.profilePicture = profilePicture;
    }
}
