// Stand-in for Minecraft's StateMap.
package net.minecraft.client.renderer.block.statemap;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public class StateMap implements IStateMapper {
    private final List<IProperty<?>> ignored;

    private StateMap(List<IProperty<?>> ignored) {
        this.ignored = ignored;
    }

    @Override
    public Map<IBlockState, ModelResourceLocation> func_178130_a(Block block) {
        Map<IBlockState, ModelResourceLocation> models = new HashMap<>();
        models.put(block.func_176223_P(), null);
        for (IProperty property : block.func_176223_P().func_177228_b().keySet()) {
            for (IBlockState state : models.keySet().toArray(new IBlockState[0])) {
                for (Object value : property.func_177700_c()) {
                    models.put(state.func_177226_a(property, (Comparable) value), null);
                }
            }
        }
        for (Map.Entry<IBlockState, ModelResourceLocation> entry : models.entrySet()) {
            StringJoiner variant = new StringJoiner(",");
            entry.getKey().func_177228_b().forEach((property, value) -> {
                if (!ignored.contains(property)) {
                    // Uses each value's lowercased toString, where Minecraft asks the property to
                    // name the value.
                    variant.add(property.func_177701_a() + "=" + value.toString().toLowerCase());
                }
            });
            // With every property ignored, the variant here is empty, where Minecraft writes
            // normal.
            entry.setValue(new ModelResourceLocation(block.getRegistryName(), variant.toString()));
        }
        return models;
    }

    public static class Builder {
        private List<IProperty<?>> ignored = Collections.emptyList();

        public Builder func_178442_a(IProperty<?>... properties) {
            this.ignored = Arrays.asList(properties);
            return this;
        }

        public StateMap func_178441_a() {
            return new StateMap(ignored);
        }
    }
}
