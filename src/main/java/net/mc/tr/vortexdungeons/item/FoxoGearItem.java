/*
 * Makes fox ears and a fox tail as a helmet and a chestplate built on CostumeArmorMaterial. When
 * worn, each piece bakes only its own model, ears or tail, and places that single part into an
 * otherwise empty humanoid model. The texture sheet is picked by the same helmet test.
 */
package net.mc.tr.vortexdungeons.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mc.tr.vortexdungeons.client.model.Modelfox_ears;
import net.mc.tr.vortexdungeons.client.model.Modelfoxo_tail;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public abstract class FoxoGearItem extends ArmorItem {
    public FoxoGearItem(ArmorItem.Type type, Item.Properties properties) {
        // Material named foxo_gear, one instance per piece.
        super(new CostumeArmorMaterial("foxo_gear"), type, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Worn, the helmet draws the fox ears on the head and the chestplate the tail on the body.
        // The other parts stay empty.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                // One empty part fills every slot this piece does not draw.
                ModelPart none = new ModelPart(Collections.emptyList(), Collections.emptyMap());
                // Only the helmet is tested, so any other type, here the chestplate, takes the
                // tail branch.
                boolean head = m_266204_() == ArmorItem.Type.HELMET;
                // Each branch bakes just its own model, so a helmet never builds the tail and a
                // chestplate never builds the ears. The ears go on head and the tail on body.
                return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", head ? new Modelfox_ears<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelfox_ears.LAYER_LOCATION)).ears : none, "hat", none,
                        "body", head ? none : new Modelfoxo_tail<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelfoxo_tail.LAYER_LOCATION)).tail, "left_arm", none, "right_arm", none, "left_leg", none, "right_leg", none)));
            }
        });
    }

    /**
     * A helmet gives foxo_gear_ears.png and a chestplate gives foxo_gear_tail.png.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The ears and the tail are two models, each with its own texture sheet.
        return "vortex_dungeons:textures/models/armor/foxo_gear_" + (m_266204_() == ArmorItem.Type.HELMET ? "ears" : "tail") + ".png";
    }

    public static class Helmet extends FoxoGearItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }
    }

    public static class Chestplate extends FoxoGearItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }
    }
}
