/*
 * Makes the maid costume as a helmet, chestplate and leggings, all using one texture sheet and the
 * Modelmaid_costume model. Each time a worn model is requested, the costume model is baked again.
 * The piece's type then selects which of its parts fill the seven named children of a new humanoid
 * model, and the rest stay empty.
 */
package net.mc.tr.vortexdungeons.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mc.tr.vortexdungeons.client.model.Modelmaid_costume;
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

public abstract class MaidCostumeItem extends ArmorItem {
    /**
     * Every piece gets its own material instance named maid_costume.
     */
    public MaidCostumeItem(ArmorItem.Type type, Item.Properties properties) {
        super(new CostumeArmorMaterial("maid_costume"), type, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Worn, each piece draws its own parts of the costume model: helmet the head, chestplate
        // the body and arms, leggings the legs. The other parts stay empty.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                // Baked anew on each call, even though a helmet uses only its head part.
                Modelmaid_costume<LivingEntity> model = new Modelmaid_costume<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelmaid_costume.LAYER_LOCATION));
                ModelPart none = new ModelPart(Collections.emptyList(), Collections.emptyMap());
                // At most one flag is true, since a piece has one type.
                boolean head = m_266204_() == ArmorItem.Type.HELMET, chest = m_266204_() == ArmorItem.Type.CHESTPLATE, legs = m_266204_() == ArmorItem.Type.LEGGINGS;
                // For leggings, legs is true, so left_leg and right_leg come from the costume
                // while head, hat, body and both arms are empty. All seven keys stay present
                // because the humanoid model looks each one up.
                return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", head ? model.head : none, "hat", none, "body", chest ? model.body : none,
                        "left_arm", chest ? model.left_arm : none, "right_arm", chest ? model.right_arm : none, "left_leg", legs ? model.left_leg : none, "right_leg", legs ? model.right_leg : none)));
            }
        });
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // All three pieces return the same sheet; slot and layer type are not consulted.
        return "vortex_dungeons:textures/models/armor/maid_costume_layer_1.png";
    }

    public static class Helmet extends MaidCostumeItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }
    }

    public static class Chestplate extends MaidCostumeItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }
    }

    public static class Leggings extends MaidCostumeItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties());
        }
    }
}
