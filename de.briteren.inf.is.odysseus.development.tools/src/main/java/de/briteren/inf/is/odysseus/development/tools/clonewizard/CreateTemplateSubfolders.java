package de.briteren.inf.is.odysseus.development.tools.clonewizard;

import de.briteren.inf.is.odysseus.development.tools.internal.ODTConstants;
import de.briteren.inf.is.odysseus.development.tools.internal.PomHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * Static helper only: the private constructor and the abstract modifier stop any instance from
 * being created.
 */
public abstract class CreateTemplateSubfolders {

	private static final String GITKEEP = ".gitkeep";
	private static final String REPOSITORY_PLACEHOLDER = "xyz_Reponame_xyz";
	private static final String SUBFOLDER_PLACEHOLDER = "xyz_Subfolder_xyz";
	private static final String CONFIG_POM = "pomConfig.xml";
	private static final String RELENG_FOLDER = "releng";

	private CreateTemplateSubfolders() {

	}

	/**
	 * Reads the pomConfig.xml located in the configFiles folder, and creates
	 * the subfolders with contents as defined by {@link ODTConstants}
	 * 
	 * @param repoLocationPath
	 *            The Location the Repository was cloned to
	 * @param repoName
	 *            The User given name for the Repository
	 */
	public static void createOdysseusSubFoldersWithContent(Path repoLocationPath, String repoName) {
		// Change artifactId
		Path pathToRelengFolder = Path.of(repoLocationPath.toAbsolutePath().toString(), RELENG_FOLDER,
				"pom.xml");
		// The releng pom is renamed before the config is read, so it is renamed even when
		// pomConfig.xml is missing or empty.
		changeArtifactIdFromExistingPom(pathToRelengFolder, repoName);
		
		
		// Read POM-Config
		Path configPomPath;
		String configContent = "";

		try {
			configPomPath = Path.of(repoLocationPath.toString(), "configFiles", CONFIG_POM);
			configContent = Files.readString(configPomPath);
		} catch (IOException e) {
			e.printStackTrace();
			OdysseusJGit.setErrorState(5, e.toString());
			return;
		}

		if (configContent.isEmpty()) {
			return;
		}

		for (String subfolder : ODTConstants.SUBFOLDERS) {
			Path newFolder = Path.of(repoLocationPath.toString(), subfolder);

			Path newGitkeep = Path.of(newFolder.toString(), GITKEEP);
			Path newPom = Path.of(newFolder.toString(), "pom.xml");

			
			try {
				// createDirectory fails if the folder already exists. The method then records the
				// failure and returns, skipping the remaining subfolders and the cleanup.
				Files.createDirectory(newFolder);
				Files.createFile(newGitkeep);

				String pomContent = configContent.replace(REPOSITORY_PLACEHOLDER, repoName).replace(SUBFOLDER_PLACEHOLDER,
						subfolder);
				Files.writeString(newPom, pomContent, StandardOpenOption.CREATE);

				// Add module to root pom
				PomHandler.addModuleToPom(repoLocationPath.toAbsolutePath().toString(), subfolder);
				
			} catch (IOException e) {
				e.printStackTrace();
				OdysseusJGit.setErrorState(5, e.toString());
				return;
			}			
		}		
		
		// Clean up
		if(configPomPath != null) {
			// This deletes the whole configFiles folder, not just pomConfig.xml. It is reached
			// only when every subfolder was created; any early return leaves the folder in place.
			deleteDirAndContents(configPomPath.getParent());
		}
	}

	private static void changeArtifactIdFromExistingPom(Path pathToPom, String repoName) {
		// A repository without a releng pom is left unchanged, with no error.
		if (!Files.exists(pathToPom)) {
			return;
		}

		try {
			String pomContent = Files.readString(pathToPom);
			pomContent = pomContent.replace(REPOSITORY_PLACEHOLDER, repoName);
			Files.writeString(pathToPom, pomContent);
		} catch (IOException e) {
			e.printStackTrace();
			OdysseusJGit.setErrorState(4, e.toString());
		}
	}
	
	private static void deleteDirAndContents(Path dir) {
		
		try(Stream<Path> walk = Files.walk(dir)) {
			// Reverse order visits children before their parent. Files.delete refuses a non-empty
			// directory.
			walk.sorted(Comparator.reverseOrder()).forEach(p -> { 
					try {
						Files.delete(p);
					} catch (IOException e) {
						e.printStackTrace();
					}
			});
		} catch (IOException e) {
			e.printStackTrace();
		}			
	}

}
