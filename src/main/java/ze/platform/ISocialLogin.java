/*
 * Abstracts a GOOGLE or FACEBOOK sign-in: init, login and logout take runnables, then user id,
 * name, avatar and token.
 */
package ze.platform;

public interface ISocialLogin
{
	void init();
	
	void login(Runnable r);
	
	void logout(Runnable r);
	
	ISocialLogin lastLogin(Runnable r);
	
	String getUserId();
	
	String getName();
	
	String getAvatarUrl();
	
	SocialType getType();
	
	enum SocialType
	{
		GOOGLE,
		FACEBOOK
	}
	
	String getToken();
	
	<T> void onActivityResult(int requestCode, int resultCode, T attachedObject);

}
