// Stand-in for Forge's Loader: runs @Mod classes' handlers from their annotations.
package net.minecraftforge.fml.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.util.*;

import org.apache.logging.log4j.LogManager;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Loader {
    private static final Set<String> loadedMods = new HashSet<>();

    public static boolean isModLoaded(String modid) {
        return loadedMods.contains(modid);
    }

    /**
     * Runs in order each mod's pre-init as it is built, then block, item, sound and model
     * registration to subscribers, then init and post-init; Forge discovers mods itself.
     */
    public static void loadMods(Class<?>... modClasses) throws ReflectiveOperationException {
        List<Object> mods = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (Class<?> modClass : modClasses) {
            String modid = modClass.getAnnotation(Mod.class).modid();
            loadedMods.add(modid);
            mods.add(modClass.newInstance());
            fire(mods.get(mods.size() - 1), Mod.EventHandler.class,
                    new FMLPreInitializationEvent(LogManager.getLogger(modid)), null);
            subscribers.add(modClass);
            // Only a mod class and its nested classes can subscribe here.
            subscribers.addAll(Arrays.asList(modClass.getDeclaredClasses()));
        }
        subscribers.removeIf(subscriber -> !subscriber.isAnnotationPresent(Mod.EventBusSubscriber.class));
        Object[] events = {new RegistryEvent.Register<>(ForgeRegistries.BLOCKS), Block.class,
                new RegistryEvent.Register<>(ForgeRegistries.ITEMS), Item.class,
                new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS), SoundEvent.class,
                new ModelRegistryEvent(), null};
        for (int i = 0; i < events.length; i += 2) {
            for (Class<?> subscriber : subscribers) {
                fire(subscriber, SubscribeEvent.class, events[i], events[i + 1]);
            }
        }
        for (Object event : new Object[]{new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Object mod : mods) {
                fire(mod, Mod.EventHandler.class, event, null);
            }
        }
    }

    private static void fire(Object handler, Class<? extends Annotation> marker, Object event, Object type)
            throws ReflectiveOperationException {
        Class<?> owner = handler instanceof Class ? (Class<?>) handler : handler.getClass();
        for (Method method : owner.getDeclaredMethods()) {
            Type[] parameters = method.getGenericParameterTypes();
            // Matches the exact event class, not supertypes.
            if (method.isAnnotationPresent(marker) && parameters.length == 1
                    && method.getParameterTypes()[0] == event.getClass() && (type == null
                    || parameters[0] instanceof ParameterizedType
                    && ((ParameterizedType) parameters[0]).getActualTypeArguments()[0] == type)) {
                method.invoke(handler, event);
            }
        }
    }
}
