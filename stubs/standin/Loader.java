// Stand-in for Forge's mod loader (not Forge's code). It plays the host's part as Forge does: finds each mod file by its
// META-INF/mods.toml, scans its classes, constructs the @Mod class of each mod id with that mod's event bus, registers
// the @Mod.EventBusSubscriber classes on MinecraftForge.EVENT_BUS, posts the registry events, fills the @ObjectHolder
// fields and posts the setup events.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;
import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effects;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ITagCollection;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * Loads once: each classpath mods.toml is scanned, its mods are built, each with its own bus, and
 * events go to those buses in a fixed order, mods in discovery order.
 */
public class Loader {
	private static final Map<String, FMLJavaModLoadingContext> mods = new LinkedHashMap<>();
	private static final Map<String, ModFileScanData> scans = new LinkedHashMap<>();
	private static final List<Path> roots = new ArrayList<>();
	private static final Logger LOGGER = LogManager.getLogger("Loader");

	/** Loads every mod on the classpath once; later calls do nothing. */
	public static synchronized void load() {
		if (!mods.isEmpty())
			return;
		Configurator.setRootLevel(Level.INFO);
		Items.field_190931_a.getRegistryName(); // the vanilla entries come first
		Effects.field_204839_B.getRegistryName();
		SoundEvents.bootstrap();
		try {
			for (URL url : Collections.list(Loader.class.getClassLoader().getResources("META-INF/mods.toml")))
				discover(url.toURI());
			for (Map.Entry<String, ModFileScanData> mod : scans.entrySet())
				construct(mod.getKey(), mod.getValue());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException | java.net.URISyntaxException e) {
			throw new IllegalStateException("loading failed", e);
		}
		// Only item, entity type and particle type registries get a Register event here, while
		// Forge posts one for every registry.
		postAll(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		postAll(new RegistryEvent.Register(EntityType.class, ForgeRegistries.ENTITIES));
		postAll(new RegistryEvent.Register(ParticleType.class, ForgeRegistries.PARTICLE_TYPES));
		// Only fields annotated one by one are filled, and only from the item and entity
		// registries; Forge also handles class-level holders and other registries.
		scans.values().forEach(Loader::fillObjectHolders);
		postAll(new EntityAttributeCreationEvent());
		postAll(new FMLCommonSetupEvent());
		postAll(new ModelRegistryEvent());
		try {
			loadTags();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		ModLoadingContext.get().setActiveNamespace("minecraft");
	}

	private static void discover(URI toml) throws IOException {
		if (toml.getScheme().equals("jar")) {
			try {
				FileSystems.newFileSystem(toml, Map.of());
			} catch (FileSystemAlreadyExistsException e) {
				// opened before
			}
		}
		Path file = Path.of(toml);
		Config config;
		try (Reader reader = Files.newBufferedReader(file)) {
			config = new TomlParser().parse(reader);
		}
		roots.add(file.getParent().getParent());
		ModFileScanData scan = ModFileScanData.scan(file.getParent().getParent());
		List<Config> entries = config.get("mods");
		for (Config entry : entries) {
			String modId = entry.get("modId");
			ModList.get().add(modId, new ModFileInfo(new ModFile(scan)));
			scans.put(modId, scan);
		}
	}

	private static void construct(String modId, ModFileScanData scan) throws ReflectiveOperationException {
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
		mods.put(modId, context);
		FMLJavaModLoadingContext.setCurrent(context);
		ModLoadingContext.get().setActiveNamespace(modId);
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
				Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
		// Every subscriber class goes on MinecraftForge.EVENT_BUS whatever its bus and value
		// settings, while Forge puts bus = MOD subscribers on the mod's bus and skips other sides.
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class)))
				MinecraftForge.EVENT_BUS.register(Class.forName(data.getClassType().getClassName()));
	}

	/** Posts the event on each mod's bus, in the mod's namespace. */
	public static void postAll(Event event) {
		mods.forEach((modId, context) -> {
			FMLJavaModLoadingContext.setCurrent(context);
			ModLoadingContext.get().setActiveNamespace(modId);
			context.getModEventBus().post(event);
		});
	}

	/** Reads data/<namespace>/tags/entity_types/<name>.json of each mod file; a tag that names an unregistered entry isn't loaded. */
	private static void loadTags() throws IOException {
		// Only entity type tags from the mod files are read; the game also loads vanilla's tags
		// and block, item and fluid tags.
		Map<ResourceLocation, Set<EntityType<?>>> tags = new LinkedHashMap<>();
		for (Path root : roots) {
			Path data = root.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			List<Path> files;
			try (Stream<Path> walk = Files.walk(data)) {
				files = walk.filter(p -> p.toString().endsWith(".json") && p.getParent().endsWith("tags/entity_types")).sorted()
						.collect(Collectors.toList());
			}
			for (Path file : files) {
				String fileName = file.getFileName().toString();
				ResourceLocation name = new ResourceLocation(data.relativize(file).getName(0).toString().replace("/", ""),
						fileName.substring(0, fileName.length() - ".json".length()));
				JsonObject json;
				try (Reader reader = Files.newBufferedReader(file)) {
					json = JsonParser.parseReader(reader).getAsJsonObject();
				}
				Set<EntityType<?>> tag = tags.computeIfAbsent(name, n -> new LinkedHashSet<>());
				if (json.has("replace") && json.get("replace").getAsBoolean())
					tag.clear();
				List<String> missing = new ArrayList<>();
				for (JsonElement value : json.getAsJsonArray("values")) {
					EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(value.getAsString()));
					if (type == null)
						missing.add(value.getAsString());
					else
						tag.add(type);
				}
				if (!missing.isEmpty()) {
					LOGGER.error("Couldn't load tag {} as it is missing following references: {}", name, missing);
					tags.remove(name);
				}
			}
		}
		Map<ResourceLocation, ITag<EntityType<?>>> loaded = new LinkedHashMap<>();
		tags.forEach((name, values) -> loaded.put(name, new ITag<>(values)));
		EntityTypeTags.setCollection(new ITagCollection<>(loaded));
	}

	private static void fillObjectHolders(ModFileScanData scan) {
		List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES);
		try {
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Unsafe unsafe = (Unsafe) theUnsafe.get(null);
			for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
				if (!data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || data.getTargetType() != java.lang.annotation.ElementType.FIELD)
					continue;
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				ResourceLocation name = new ResourceLocation((String) data.getAnnotationData().get("value"));
				for (IForgeRegistry<?> registry : registries) {
					Object value = registry.getValue(name);
					if (field.getType().isInstance(value))
						unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("can't fill object holders", e);
		}
	}
}
