package de.briteren.inf.is.odysseus.development.tools.clonewizard;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.submodule.SubmoduleWalk;

/**
 * Holds its status in static fields shared by all calls. Only the latest operation is visible, and
 * failed stays true until resetErrorState is called.
 */
public abstract class OdysseusJGit {

	private static boolean failed;
	private static int errCode;
	private static String errMsg;

	static {
		failed = false;
		errCode = -1;
		errMsg = "";
	}

	/**
	 * Together with abstract, this prevents any instance from being created.
	 */
	private OdysseusJGit() {
		// private constructor to hide the implicit public one
	}

	/**
	 * A JGit routine to clone a remote template repository including its
	 * submodules.</p>
	 * <b>Note:</b> After the remote repository is cloned, the submodule
	 * <code>odysseus_dev</code> is checked out on <code>master</code>.
	 * To check the status of the JGit operations consult:</br>
	 * {@linkplain OdysseusJGit#hasFailed()}, {@linkplain OdysseusJGit#getErrCode()},
	 * {@linkplain OdysseusJGit#getErrMsg()}, {@linkplain OdysseusJGit#resetErrorState()}
	 * 
	 * @param repoName
	 * @param location  - System path, not JGit path (i.e. myDir -> myDir/.git)
	 * @param remoteUrl
	 * @param newRemoteUrl
	 * @return <code>true: </code> no exceptions thrown<br>
	 *         <code>false: </code> exceptions thrown - JGit failed
	 */
	public static boolean cloneTemplateRepository(String repoName, String location, String remoteUrl,
			String newRemoteUrl) {
		// errCode marks the last stage entered: 0 creates the directory, 1 clones, 2 rewrites
		// origin, 3 checks out the submodule. After a failure it tells which stage threw.
		errCode = 0;
		Path parentPath = null;
		try {
			// Creates the target and any missing parents. An already existing directory does not
			// throw.
			parentPath = Files.createDirectories(Path.of(location, repoName));
		} catch (IOException io) {
			io.printStackTrace();
			// This path leaves errMsg unchanged. Only the later stages record an exception
			// message.
			failed = true;
			return false;
		}

		errCode = 1;
		try (Git repo = Git.cloneRepository().setCloneSubmodules(true).setURI(remoteUrl)
				.setDirectory(parentPath.toFile()).call()) {

			errCode = 2;
			StoredConfig gitConfig = repo.getRepository().getConfig();
			// After cloning from the template, origin is pointed at the user's remote.
			gitConfig.setString("remote", "origin", "url", newRemoteUrl);
			gitConfig.save();

			errCode = 3;
			// The submodule is located by its path inside the new working tree.
			try (Repository submoduleRepo = SubmoduleWalk.getSubmoduleRepository(parentPath.toFile(), "odysseus_dev")) {
				if (submoduleRepo == null) {
					throw new IOException("The template has no submodule odysseus_dev");
				}
				// check out master in the submodule
				Git.wrap(submoduleRepo).checkout().setName("master").call();
			}
			return true;
		} catch (GitAPIException | IOException e) {
			failed = true;
			errMsg = e.getMessage();
			return false;
		}
	}

	/**
	 * @return error code of the current JGit operation
	 */
	public static int getErrCode() {
		return errCode;
	}

	public static String getErrMsg() {
		return errMsg;
	}

	/**
	 * <code>false: </code> last JGit operation succeeded<br>
	 * <code>true: </code> last JGit operation failed
	 * 
	 * @return <code>true: </code> exceptions thrown - JGit failed
	 */
	public static boolean hasFailed() {
		return failed;
	}

	/**
	 * Records the failure of a later step of the wizard, with the index of that step on the
	 * status page.
	 */
	public static void setErrorState(int errCode, String errMsg) {
		OdysseusJGit.failed = true;
		OdysseusJGit.errCode = errCode;
		OdysseusJGit.errMsg = errMsg;
	}

	public static void resetErrorState() {
		OdysseusJGit.failed = false;
		OdysseusJGit.errCode = -1;
		OdysseusJGit.errMsg = "";
	}
}
