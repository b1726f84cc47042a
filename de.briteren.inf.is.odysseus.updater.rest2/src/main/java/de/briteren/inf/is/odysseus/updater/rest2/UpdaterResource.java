package de.briteren.inf.is.odysseus.updater.rest2;

import de.briteren.inf.is.odysseus.core.config.OdysseusBaseConfiguration;
import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.rest2.server.api.AbstractApi;
import de.briteren.inf.is.odysseus.rest2.server.api.IJaxRsResource;
import de.briteren.inf.is.odysseus.rest2.server.api.OpenApiResponseType;
import de.briteren.inf.is.odysseus.updater.FeatureUpdateUtility;
import de.briteren.inf.is.odysseus.updater.StatusDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.OPTIONS;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * REST resource for managing Odysseus feature updates.
 * <p>
 * All operations are performed via the {@link FeatureUpdateUtility} and the
 * current session's {@link ISession} user.
 * </p>
 * <ul>
 * <li><b>GET /features</b> – list installed features</li>
 * <li><b>GET /features/mode</b> – report whether the server runs headless</li>
 * <li><b>GET /features/available</b> – list installable features from the update site</li>
 * <li><b>GET /features/updates</b> – check for available updates</li>
 * <li><b>POST /features</b> – install features by id with optional update site</li>
 * <li><b>POST /features/updates</b> – check for and install all updates</li>
 * <li><b>DELETE /features/{id}</b> – uninstall a feature</li>
 * <li><b>GET /features/defaultupdatesites</b> – list default update sites</li>
 * </ul>
 */
@Path("/features")
public class UpdaterResource extends AbstractApi implements IJaxRsResource {

	private static final Logger LOG = LoggerFactory.getLogger(UpdaterResource.class);

	// === GET endpoints ===

	/**
	 * List all installed features.
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@OpenApiResponseType(value = FeatureInfo.class, array = true)
	public Response getInstalledFeatures() {
		Optional<ISession> session = getSession();
		// Every endpoint except the mode and OPTIONS handlers needs a session and answers 401
		// without one.
		if (session.isEmpty()) {
			return Response.status(Response.Status.UNAUTHORIZED).build();
		}

		try {
			List<IInstallableUnit> units = FeatureUpdateUtility.getInstalledFeatures(session.get());
			// A null result means the installed features could not be read, which is reported as
			// 503; an empty list is still a normal 200.
			if (units == null) {
				return Response.status(Response.Status.SERVICE_UNAVAILABLE)
						.entity("Could not retrieve installed features. Running inside IDE?")
						.type(MediaType.TEXT_PLAIN).build();
			}
			return Response.ok(toFeatureInfoList(units)).build();
		} catch (Exception e) {
			LOG.error("Error listing installed features", e);
			return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(e.getMessage())
					.type(MediaType.TEXT_PLAIN).build();
		}
	}

	/**
	 * OPTIONS handler for /features.
	 */
	@OPTIONS
	public Response optionsFeatures() {
		// OPTIONS handlers need no session and return 200 with an empty body.
		return Response.ok().build();
	}

	/**
	 * Returns whether the server is running in headless mode and, if so, the
	 * keywords that mark UI-only features.
	 */
	@GET
	@Path("/mode")
	@Produces(MediaType.APPLICATION_JSON)
	public Response getMode() {
		// No session is required here, so clients can ask for the mode before they log in.
		boolean headless = OdysseusBaseConfiguration.isHeadless();
		// LinkedHashMap keeps "headless" as the first key in the JSON output.
		Map<String, Object> result = new LinkedHashMap<>();
		result.put("headless", headless);
		if (headless) {
			// This key is added only in headless mode; otherwise the map holds "headless" alone.
			result.put("uiFeatureKeywords",
					Arrays.asList("client", "monolithic", "rcp", "studio", "dashboard"));
		}
		return Response.ok(result).build();
	}

	/**
	 * OPTIONS handler for /features/mode.
	 */
	@OPTIONS
	@Path("/mode")
	public Response optionsMode() {
		return Response.ok().build();
	}

	/**
	 * List all installable features available from the configured update site.
	 */
	@GET
	@Path("/available")
	@Produces(MediaType.APPLICATION_JSON)
	@OpenApiResponseType(value = FeatureInfo.class, array = true)
	public Response getAvailableFeatures(@QueryParam("updateSite") String updateSite) {
		Optional<ISession> session = getSession();
		if (session.isEmpty()) {
			return Response.status(Response.Status.UNAUTHORIZED).build();
		}

		try {
			// A null or blank updateSite keeps the current repository location. The location is
			// set before the listing, so the listing uses it.
			if (updateSite != null && !updateSite.isBlank()) {
				FeatureUpdateUtility.setRepositoryLocation(updateSite, session.get());
			}
			List<IInstallableUnit> units = FeatureUpdateUtility.getInstallableFeatures(session.get());
			// Null, as opposed to an empty list, means the update site could not be queried.
			if (units == null) {
				return Response.status(Response.Status.SERVICE_UNAVAILABLE)
						.entity("Could not retrieve available features from update site.")
						.type(MediaType.TEXT_PLAIN)
						.build();
			}
			return Response.ok(toFeatureInfoList(units)).build();
		} catch (Exception e) {
			LOG.error("Error listing available features", e);
			return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
					.entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
		}
	}

	/**
	 * OPTIONS handler for /features/available.
	 */
	@OPTIONS
	@Path("/available")
	public Response optionsAvailable() {
		return Response.ok().build();
	}

	/**
	 * Check for available updates.
	 *
	 * @param updateSite optional custom update site URL; if not set, the
	 *                   currently configured repository location is used
	 * @return whether updates are available, the installable features, error details
	 */
	@GET
	@Path("/updates")
	@Produces(MediaType.APPLICATION_JSON)
	@OpenApiResponseType(UpdateCheckResponse.class)
	public Response checkForUpdates(@QueryParam("updateSite") String updateSite) {
		Optional<ISession> session = getSession();
		if (session.isEmpty()) {
			return Response.status(Response.Status.UNAUTHORIZED).build();
		}

		try {
			if (updateSite != null && !updateSite.isBlank()) {
				FeatureUpdateUtility.setRepositoryLocation(updateSite, session.get());
			}

			// Both lists are filled in by checkForUpdates, so they must exist before the call.
			List<IInstallableUnit> availableUpdates = new ArrayList<>();
			List<StatusDetail> errorDetails = new ArrayList<>();
			boolean updatesAvailable = FeatureUpdateUtility.checkForUpdates(session.get(), availableUpdates, errorDetails);

			UpdateCheckResponse result = new UpdateCheckResponse();
			result.setUpdatesAvailable(updatesAvailable);
			// This is read after the optional override, so it reports the site that was actually
			// checked.
			result.setUpdateSite(FeatureUpdateUtility.getRepositoryLocation().toString());
			result.setUpdateableFeatures(toFeatureInfoList(availableUpdates));
			// Any warnings from the check are returned with a 200 status, next to the result.
			result.setErrorDetails(errorDetails);

			return Response.ok(result).build();
		} catch (Exception e) {
			LOG.error("Error checking for updates", e);
			return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
					.entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
		}
	}

	/**
	 * OPTIONS handler for /features/updates (GET and POST).
	 */
	@OPTIONS
	@Path("/updates")
	public Response optionsUpdates() {
		return Response.ok().build();
	}

	// === POST endpoints ===

	/**
	 * Install features by their IDs.
	 *
	 * @param request the install request containing feature IDs, optional update
	 *                site, and optional restart flag (defaults to true)
	 * @return operation status response
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@OpenApiResponseType(OperationStatusResponse.class)
	public Response installFeatures(InstallRequest request) {
		Optional<ISession> session = getSession();
		if (session.isEmpty()) {
			return Response.status(Response.Status.UNAUTHORIZED).build();
		}

		// The request is checked before the repository location is touched, so a rejected request
		// leaves the location as it was.
		if (request == null || request.getFeatureIds() == null || request.getFeatureIds().isEmpty()) {
			return Response.status(Response.Status.BAD_REQUEST)
					.entity("featureIds must not be null or empty")
					.type(MediaType.TEXT_PLAIN).build();
		}

		try {
			if (request.getUpdateSite() != null && !request.getUpdateSite().isBlank()) {
				FeatureUpdateUtility.setRepositoryLocation(request.getUpdateSite(), session.get());
			}

			// Null defaults to true, so only an explicit false skips the restart.
			boolean restart = request.getRestart() == null || request.getRestart();
			// The ids are passed as one comma-separated string, for example ["a","b"] becomes
			// "a,b".
			String ids = String.join(",", request.getFeatureIds());
			IStatus status = FeatureUpdateUtility.installFeature(ids, session.get(), restart);
			OperationStatusResponse result = toOperationStatusResponse(status);
			if (status.isOK()) {
				return Response.ok(result).build();
			}
			// A non-OK status from the operation gives 502 with the full status body. Thrown
			// exceptions give 500 with plain text instead.
			return Response.status(Response.Status.BAD_GATEWAY).entity(result).build();
		} catch (Exception e) {
			LOG.error("Error installing features", e);
			return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
					.entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
		}
	}

	/**
	 * Check for and install all available updates.
	 *
	 * @param updateSite optional custom update site URL
	 * @return operation status response
	 */
	@POST
	@Path("/updates")
	@Produces(MediaType.APPLICATION_JSON)
	@OpenApiResponseType(OperationStatusResponse.class)
	public Response installUpdates(@QueryParam("updateSite") String updateSite) {
		Optional<ISession> session = getSession();
		if (session.isEmpty()) {
			return Response.status(Response.Status.UNAUTHORIZED).build();
		}

		try {
			// The override is applied before the update run, so a blank value updates from the
			// current location.
			if (updateSite != null && !updateSite.isBlank()) {
				FeatureUpdateUtility.setRepositoryLocation(updateSite, session.get());
			}

			IStatus status = FeatureUpdateUtility.checkForAndInstallUpdates(session.get());
			OperationStatusResponse result = toOperationStatusResponse(status);
			if (status.isOK()) {
				return Response.ok(result).build();
			}
			return Response.status(Response.Status.BAD_GATEWAY).entity(result).build();
		} catch (Exception e) {
			LOG.error("Error installing updates", e);
			return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
					.entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
		}
	}

	// === DELETE endpoints ===

	/**
	 * Uninstall a feature by its ID.
	 *
	 * @param id      the feature ID to uninstall
	 * @param restart whether to trigger a restart
	 * @return operation status response
	 */
	@DELETE
	@Path("/{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@OpenApiResponseType(OperationStatusResponse.class)
	public Response uninstallFeature(
			@PathParam("id") String id,
			@QueryParam("restart") @DefaultValue("true") boolean restart) {

		Optional<ISession> session = getSession();
		if (session.isEmpty()) {
			return Response.status(Response.Status.UNAUTHORIZED).build();
		}

		try {
			// restart is true when the query parameter is missing, the same default as the install
			// body.
			IStatus status = FeatureUpdateUtility.uninstallFeature(id, session.get(), restart);
			OperationStatusResponse result = toOperationStatusResponse(status);
			if (status.isOK()) {
				return Response.ok(result).build();
			}
			// A cancel status signals that the feature is not part of the profile
			if (status == Status.CANCEL_STATUS) {
				return Response.status(Response.Status.NOT_FOUND)
						.entity("Feature '" + id + "' not found in the current profile.")
						.type(MediaType.TEXT_PLAIN).build();
			}
			// Any other non-OK status falls through to 502. This includes a cancel-severity status
			// that is not the shared CANCEL_STATUS instance, because the check above compares
			// identity.
			return Response.status(Response.Status.BAD_GATEWAY).entity(result).build();
		} catch (Exception e) {
			LOG.error("Error uninstalling feature '{}'", id, e);
			return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
					.entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
		}
	}

	/**
	 * OPTIONS handler for /features/{id}.
	 */
	@OPTIONS
	@Path("/{id}")
	public Response optionsFeatureById() {
		return Response.ok().build();
	}

	// === GET update sites ===

	/**
	 * Get the default update site configurations.
	 */
	@GET
	@Path("/defaultupdatesites")
	@Produces(MediaType.APPLICATION_JSON)
	@OpenApiResponseType(Map.class)
	public Response getUpdateSites() {
		Optional<ISession> session = getSession();
		if (session.isEmpty()) {
			return Response.status(Response.Status.UNAUTHORIZED).build();
		}

		try {
			// The map is returned as it is, so its keys and values become the JSON object.
			Map<String, String> sites = FeatureUpdateUtility.getDefaultUpdateSites(session.get());
			return Response.ok(sites).build();
		} catch (Exception e) {
			LOG.error("Error retrieving update sites", e);
			return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
					.entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
		}
	}

	/**
	 * OPTIONS handler for /features/defaultupdatesites.
	 */
	@OPTIONS
	@Path("/defaultupdatesites")
	public Response optionsUpdateSites() {
		return Response.ok().build();
	}

	// === Helper methods ===

	private static List<FeatureInfo> toFeatureInfoList(List<IInstallableUnit> units) {
		// Builds a new list in the same order as the units; an empty input gives an empty list.
		List<FeatureInfo> result = new ArrayList<>();
		for (IInstallableUnit unit : units) {
			FeatureInfo feature = new FeatureInfo();
			feature.setId(unit.getId());
			feature.setVersion(unit.getVersion().toString());
			// getProperty returns null when the property is absent, so name and description may be
			// null in the output.
			feature.setName(unit.getProperty(IInstallableUnit.PROP_NAME));
			feature.setDescription(unit.getProperty(IInstallableUnit.PROP_DESCRIPTION));
			result.add(feature);
		}
		return result;
	}

	/**
	 * Maps the IStatus severity constants to their names. Any other value, such as a combined flag
	 * value of 3, is returned as its number, "3".
	 */
	private static String severityName(int severity) {
		switch (severity) {
			case IStatus.OK:
				return "OK";
			case IStatus.INFO:
				return "INFO";
			case IStatus.WARNING:
				return "WARNING";
			case IStatus.ERROR:
				return "ERROR";
			case IStatus.CANCEL:
				return "CANCEL";
			default:
				return String.valueOf(severity);
		}
	}

	/**
	 * ok mirrors status.isOK(), so a WARNING or INFO status also counts as not OK here.
	 */
	private static OperationStatusResponse toOperationStatusResponse(IStatus status) {
		OperationStatusResponse response = new OperationStatusResponse();
		response.setOk(status.isOK());
		response.setMessage(status.getMessage());
		response.setSeverity(severityName(status.getSeverity()));
		response.setErrorDetails(FeatureUpdateUtility.collectStatusDetails(status));
		return response;
	}
}
