/*
 * Stand-in for the provisioning of features: works on a local update site (a folder holding
 * features.json, or such a JSON file itself, listing features with id, version, name and
 * description) and on a local profile of installed features in the same format. The system
 * properties updater.site and updater.profile name them. A restart is only reported, never done.
 * The real provisioning service is not part of this project.
 */
package de.briteren.inf.is.odysseus.updater;

import de.briteren.inf.is.odysseus.core.usermanagement.ISession;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.metadata.MetadataFactory;
import org.eclipse.equinox.p2.metadata.MetadataFactory.InstallableUnitDescription;
import org.eclipse.equinox.p2.metadata.Version;

import com.fasterxml.jackson.databind.ObjectMapper;

public class FeatureUpdateUtility {

	private static final String PLUGIN = "de.briteren.inf.is.odysseus.updater";
	private static final ObjectMapper JSON = new ObjectMapper();

	/** One feature as written in the JSON files. */
	public static class Feature {
		public String id;
		public String version;
		public String name;
		public String description;
	}

	private static URI repositoryLocation;

	private FeatureUpdateUtility() {
	}

	public static synchronized URI getRepositoryLocation() {
		if (repositoryLocation == null) {
			repositoryLocation = configuredSite();
		}
		return repositoryLocation;
	}

	public static synchronized void setRepositoryLocation(String location, ISession session) {
		repositoryLocation = toUri(location);
	}

	private static URI configuredSite() {
		return toUri(System.getProperty("updater.site", "updatesite"));
	}

	private static URI toUri(String location) {
		return location.contains(":/") ? URI.create(location) : Path.of(location).toAbsolutePath().toUri();
	}

	/**
	 * The site configured at start, under the name "local".
	 */
	public static Map<String, String> getDefaultUpdateSites(ISession session) {
		return Map.of("local", configuredSite().toString());
	}

	private static Path profile() {
		return Path.of(System.getProperty("updater.profile", "profile.json"));
	}

	private static List<Feature> read(Path file) throws IOException {
		if (Files.isDirectory(file)) {
			file = file.resolve("features.json");
		}
		return List.of(JSON.readValue(file.toFile(), Feature[].class));
	}

	private static Optional<List<Feature>> site() {
		try {
			return Optional.of(read(Path.of(getRepositoryLocation())));
		} catch (IOException | RuntimeException e) {
			return Optional.empty();
		}
	}

	private static String unreadableSite() {
		return "Cannot read update site " + getRepositoryLocation();
	}

	/** The installed features by id, in profile order. */
	private static Map<String, Feature> installed() throws IOException {
		Map<String, Feature> profile = new LinkedHashMap<>();
		if (Files.exists(profile())) {
			read(profile()).forEach(f -> profile.put(f.id, f));
		}
		return profile;
	}

	private static IInstallableUnit toUnit(Feature feature) {
		InstallableUnitDescription description = new InstallableUnitDescription();
		description.setId(feature.id);
		description.setVersion(Version.create(feature.version));
		description.setProperty(IInstallableUnit.PROP_NAME, feature.name);
		description.setProperty(IInstallableUnit.PROP_DESCRIPTION, feature.description);
		return MetadataFactory.createInstallableUnit(description);
	}

	/**
	 * Null when the profile cannot be read.
	 */
	public static List<IInstallableUnit> getInstalledFeatures(ISession session) {
		try {
			return installed().values().stream().map(FeatureUpdateUtility::toUnit).toList();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Null when the update site cannot be read.
	 */
	public static List<IInstallableUnit> getInstallableFeatures(ISession session) {
		return site().map(features -> features.stream().map(FeatureUpdateUtility::toUnit).toList()).orElse(null);
	}

	/**
	 * Adds the site's newer version of every installed feature to availableUpdates; a failure goes
	 * to errorDetails. True when there is an update.
	 */
	public static boolean checkForUpdates(ISession session, List<IInstallableUnit> availableUpdates,
			List<StatusDetail> errorDetails) {
		Optional<List<Feature>> site = site();
		try {
			if (site.isEmpty()) {
				throw new IOException(unreadableSite());
			}
			for (Feature feature : newer(site.get(), installed())) {
				availableUpdates.add(toUnit(feature));
			}
		} catch (IOException e) {
			errorDetails.add(new StatusDetail(IStatus.ERROR, e.getMessage(), PLUGIN));
			return false;
		}
		return !availableUpdates.isEmpty();
	}

	private static List<Feature> newer(List<Feature> site, Map<String, Feature> installed) {
		List<Feature> updates = new ArrayList<>();
		for (Feature feature : installed.values()) {
			site.stream().filter(s -> s.id.equals(feature.id)
					&& Version.create(s.version).compareTo(Version.create(feature.version)) > 0).findFirst()
					.ifPresent(updates::add);
		}
		return updates;
	}

	/**
	 * Installs the features with the comma-separated ids from the update site.
	 */
	public static synchronized IStatus installFeature(String ids, ISession session, boolean restart) {
		Optional<List<Feature>> site = site();
		if (site.isEmpty()) {
			return new Status(IStatus.ERROR, PLUGIN, unreadableSite());
		}
		List<Feature> chosen = new ArrayList<>();
		for (String id : ids.split(",")) {
			Optional<Feature> feature = site.get().stream().filter(f -> f.id.equals(id.trim())).findFirst();
			if (feature.isEmpty()) {
				return new Status(IStatus.ERROR, PLUGIN, "Feature '" + id.trim() + "' is not on the update site.");
			}
			chosen.add(feature.get());
		}
		return install(chosen, "Installed " + ids, restart);
	}

	/**
	 * Installs the newer site version of every installed feature.
	 */
	public static synchronized IStatus checkForAndInstallUpdates(ISession session) {
		Optional<List<Feature>> site = site();
		if (site.isEmpty()) {
			return new Status(IStatus.ERROR, PLUGIN, unreadableSite());
		}
		try {
			List<Feature> updates = newer(site.get(), installed());
			if (updates.isEmpty()) {
				return new Status(IStatus.OK, PLUGIN, "No updates available.");
			}
			return install(updates, "Updated " + updates.stream().map(f -> f.id + " " + f.version).toList(), true);
		} catch (IOException e) {
			return new Status(IStatus.ERROR, PLUGIN, "Cannot read the profile", e);
		}
	}

	private static IStatus install(List<Feature> features, String message, boolean restart) {
		try {
			Map<String, Feature> profile = installed();
			features.forEach(f -> profile.put(f.id, f));
			write(profile);
		} catch (IOException e) {
			return new Status(IStatus.ERROR, PLUGIN, "Cannot write the profile", e);
		}
		return done(message, restart);
	}

	private static IStatus done(String message, boolean restart) {
		return new Status(IStatus.OK, PLUGIN, message + (restart ? "; a restart is needed." : "."));
	}

	private static void write(Map<String, Feature> profile) throws IOException {
		JSON.writerWithDefaultPrettyPrinter().writeValue(profile().toFile(), profile.values());
	}

	/**
	 * Status.CANCEL_STATUS when the feature is not installed.
	 */
	public static synchronized IStatus uninstallFeature(String id, ISession session, boolean restart) {
		try {
			Map<String, Feature> profile = installed();
			if (profile.remove(id) == null) {
				return Status.CANCEL_STATUS;
			}
			write(profile);
			return done("Uninstalled " + id, restart);
		} catch (IOException e) {
			return new Status(IStatus.ERROR, PLUGIN, "Cannot change the profile", e);
		}
	}

	/**
	 * The status and, for a multi-status, all its children, one detail each.
	 */
	public static List<StatusDetail> collectStatusDetails(IStatus status) {
		List<StatusDetail> details = new ArrayList<>();
		details.add(new StatusDetail(status.getSeverity(), status.getMessage(), status.getPlugin()));
		for (IStatus child : status.getChildren()) {
			details.addAll(collectStatusDetails(child));
		}
		return details;
	}
}
