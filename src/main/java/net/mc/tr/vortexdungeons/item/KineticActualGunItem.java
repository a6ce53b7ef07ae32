package net.mc.tr.vortexdungeons.item;

import net.mc.tr.vortexdungeons.entity.KineticBulletEntity;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModEntities;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.mc.tr.vortexdungeons.procedures.KineticAmmoUpdateProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class KineticActualGunItem extends Item {
    public KineticActualGunItem() {
        // One per slot: the ammunition (out of 9) is kept in the stack's KMGAmmo tag.
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        // Selected = held in the main hand; keeps the HUD ammo counter in step.
        if (selected)
            KineticAmmoUpdateProcedure.execute(entity);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
        // Server side only, so each use spawns one bullet or takes one clip, never both.
        if (!world.m_5776_()) {
            ItemStack stack = entity.m_21120_(hand);
            // A missing tag reads as 0, so a new gun starts empty and the first use loads it.
            double ammo = stack.m_41784_().m_128459_("KMGAmmo");
            // Example: a full gun fires 9 shots, and the tenth use reloads instead of firing.
            if (ammo > 0) {
                // Fires one bullet from the eyes along the look and takes one round.
                KineticBulletEntity bullet = new KineticBulletEntity(VortexDungeonsModEntities.KINETIC_BULLET.get(), world);
                // Starts at eye height, at the shooter's x and z.
                bullet.m_6034_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
                // The shooter becomes the owner and is named in the hit's damage source.
                bullet.m_5602_(entity);
                // The unit look vector times 3: three blocks per tick, straight ahead.
                bullet.m_20256_(entity.m_20154_().m_82490_(3));
                world.m_7967_(bullet);
                stack.m_41784_().m_128347_("KMGAmmo", ammo - 1);
            } else if (entity.m_150109_().m_36022_(p -> p.m_41720_() == VortexDungeonsModItems.KINETIC_GUN_CLIP.get(), 1, entity.f_36095_.m_39730_()) > 0) {
                // Empty: one clip from the inventory is used up and the gun is full again.
                stack.m_41784_().m_128347_("KMGAmmo", 9);
            }
        }
        // The parent's result is returned whether the gun fired, reloaded or did neither.
        return ar;
    }
}
