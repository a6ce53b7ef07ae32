/*
 * Makes the fox maid costume as a helmet and a chestplate that share one texture and, when worn,
 * draw parts of the Modelmaid_fox_suit model. On each request for the worn model, the suit is
 * baked afresh. The piece's type then decides which of its head, body or arm parts go into an
 * otherwise empty humanoid model.
 */
package net.mc.tr.vortexdungeons.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mc.tr.vortexdungeons.client.model.Modelmaid_fox_suit;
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

public abstract class FoxMaidCostumeItem extends ArmorItem {
    /**
     * Each piece gets its own CostumeArmorMaterial, all named fox_maid_costume.
     */
    public FoxMaidCostumeItem(ArmorItem.Type type, Item.Properties properties) {
        super(new CostumeArmorMaterial("fox_maid_costume"), type, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Worn, the helmet draws the suit's head (with the ears) and the chestplate its body (with
        // the tail) and arms. The other parts stay empty.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                // Baked anew on every call rather than kept in a field.
                Modelmaid_fox_suit<LivingEntity> model = new Modelmaid_fox_suit<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelmaid_fox_suit.LAYER_LOCATION));
                ModelPart none = new ModelPart(Collections.emptyList(), Collections.emptyMap());
                boolean head = m_266204_() == ArmorItem.Type.HELMET, chest = m_266204_() == ArmorItem.Type.CHESTPLATE;
                // All seven child names must be present because the humanoid model looks each one
                // up. For a chestplate, head is false and chest is true, so body, left_arm and
                // right_arm come from the suit and the rest are empty.
                return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", head ? model.head : none, "hat", none, "body", chest ? model.body : none,
                        "left_arm", chest ? model.left_arm : none, "right_arm", chest ? model.right_arm : none, "left_leg", none, "right_leg", none)));
            }
        });
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Helmet and chestplate return the same sheet; slot and layer type are ignored.
        return "vortex_dungeons:textures/models/armor/fox_maid_costume_layer_1.png";
    }

    public static class Helmet extends FoxMaidCostumeItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }
    }

    public static class Chestplate extends FoxMaidCostumeItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }
    }
}
