/*
 * Makes a straw hat as the only piece of its costume set. When worn, it draws the Modelstraw_hat
 * part on the head of an otherwise empty humanoid model, and through onArmorTick it passes the
 * wearer to StrawHatIdleProcedure.
 */
package net.mc.tr.vortexdungeons.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mc.tr.vortexdungeons.client.model.Modelstraw_hat;
import net.mc.tr.vortexdungeons.procedures.StrawHatIdleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public abstract class StrawItem extends ArmorItem {
    /**
     * Material named straw, built per piece.
     */
    public StrawItem(ArmorItem.Type type, Item.Properties properties) {
        super(new CostumeArmorMaterial("straw"), type, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Worn, the hat draws the straw hat model on the head. The other parts stay empty.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                ModelPart none = new ModelPart(Collections.emptyList(), Collections.emptyMap());
                // Unlike the other costume items, no type check is made: whatever piece asks, the
                // hat goes on head, which holds because Helmet is the only subclass here. The hat
                // model is baked again on each call.
                return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", new Modelstraw_hat<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelstraw_hat.LAYER_LOCATION)).straw_hat, "hat", none,
                        "body", none, "left_arm", none, "right_arm", none, "left_leg", none, "right_leg", none)));
            }
        });
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // One fixed sheet; slot and layer type are ignored.
        return "vortex_dungeons:textures/models/armor/straw_layer_1.png";
    }

    public static class Helmet extends StrawItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }

        /**
         * Only the player is passed on; this override does not use the stack or the level.
         */
        @Override
        public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
            // Runs every tick while the hat is worn.
            StrawHatIdleProcedure.execute(entity);
        }
    }
}
