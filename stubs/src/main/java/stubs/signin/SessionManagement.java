/*
 * Stand-in for the server's sign-in service: signs in the users of the seed file and resolves the
 * session tokens it issued. The real user management is not part of this project.
 */
package stubs.signin;

import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.core.usermanagement.IUser;
import de.briteren.inf.is.odysseus.core.usermanagement.PermissionException;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import stubs.engine.Seed;

public class SessionManagement {

	/**
	 * The most recently created instance.
	 */
	public static SessionManagement instance;

	private final Map<String, Seed.User> users;
	private final Map<String, ISession> sessions = new ConcurrentHashMap<>();

	public SessionManagement(List<Seed.User> users) {
		this.users = users.stream().collect(Collectors.toMap(u -> u.name, Function.identity()));
		instance = this;
	}

	/**
	 * Issues a new session with a fresh token.
	 *
	 * @throws PermissionException
	 *             for an unknown user or a wrong password
	 */
	public ISession login(String userName, String password) {
		Seed.User user = users.get(userName);
		if (user == null || !user.password.equals(password)) {
			throw new PermissionException("Wrong user name or password");
		}
		String token = UUID.randomUUID().toString();
		IUser iuser = () -> userName;
		ISession session = new ISession() {
			@Override
			public String getToken() {
				return token;
			}

			@Override
			public IUser getUser() {
				return iuser;
			}
		};
		sessions.put(token, session);
		return session;
	}

	public Optional<ISession> get(String token) {
		return token == null ? Optional.empty() : Optional.ofNullable(sessions.get(token));
	}

	public boolean isAdmin(ISession session) {
		Seed.User user = users.get(session.getUser().getName());
		return user != null && user.admin;
	}

	/**
	 * Signs the user in with the password of the seed file.
	 */
	public ISession sessionOf(String userName) {
		return login(userName, users.get(userName).password);
	}
}
