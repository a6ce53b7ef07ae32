/*
 * Supplies one fixed set of armour-material values. Each costume item builds its own instance with
 * a name, and every getter except m_6082_ returns a constant regardless of any argument.
 */
package net.mc.tr.vortexdungeons.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Light, leather-like material shared by the costume sets; the same values for every piece, only
 * the name differs.
 */
public class CostumeArmorMaterial implements ArmorMaterial {
    private final String name;

    public CostumeArmorMaterial(String name) {
        this.name = name;
    }

    /**
     * The type argument is ignored, so helmet, chestplate and leggings all get 80.
     */
    @Override
    public int m_266425_(ArmorItem.Type type) {
        return 80;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return 1;
    }

    @Override
    public int m_6646_() {
        return 15;
    }

    @Override
    public SoundEvent m_7344_() {
        // The id has no namespace, so it resolves under minecraft; it is looked up again on every
        // call.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return 0f;
    }

    @Override
    public float m_6649_() {
        return 0f;
    }
}
