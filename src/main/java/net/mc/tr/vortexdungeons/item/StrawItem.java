package net.mc.tr.vortexdungeons.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mc.tr.vortexdungeons.client.model.Modelstraw_hat;
import net.mc.tr.vortexdungeons.procedures.StrawHatIdleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class StrawItem extends ArmorItem {
    public StrawItem(ArmorItem.Type type, Item.Properties properties) {
        // Light, leather-like material; the same values for every piece.
        super(new ArmorMaterial() {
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
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
            }

            @Override
            public Ingredient m_6230_() {
                return Ingredient.f_43901_;
            }

            @Override
            public String m_6082_() {
                return "straw";
            }

            @Override
            public float m_6651_() {
                return 0f;
            }

            @Override
            public float m_6649_() {
                return 0f;
            }
        }, type, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Worn, the hat draws the straw hat model on the head. The other parts stay empty.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                ModelPart none = new ModelPart(Collections.emptyList(), Collections.emptyMap());
                return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", new Modelstraw_hat<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelstraw_hat.LAYER_LOCATION)).straw_hat, "hat", none,
                        "body", none, "left_arm", none, "right_arm", none, "left_leg", none, "right_leg", none)));
            }
        });
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return "vortex_dungeons:textures/models/armor/straw_layer_1.png";
    }

    public static class Helmet extends StrawItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }

        @Override
        public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
            // Runs every tick while the hat is worn.
            StrawHatIdleProcedure.execute(entity);
        }
    }
}
