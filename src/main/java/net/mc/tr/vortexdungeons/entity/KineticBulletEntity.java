package net.mc.tr.vortexdungeons.entity;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModEntities;
import net.mc.tr.vortexdungeons.procedures.KineticBulletCollideProcedure;
import net.mc.tr.vortexdungeons.procedures.KineticBulletIdleProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

/**
 * Fired by the kinetic gun. Not living, so it has no attributes. Flies straight (no gravity) and
 * is gone when it hits a block.
 */
public class KineticBulletEntity extends ThrowableProjectile {
	/**
	 * Used when the spawn packet reaches the client; the type comes from the registry, not from
	 * the packet.
	 */
	public KineticBulletEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(VortexDungeonsModEntities.KINETIC_BULLET.get(), world);
	}

	public KineticBulletEntity(EntityType<? extends KineticBulletEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		// No synced data of its own.
	}

	@Override
	protected float m_7139_() {
		// Zero gravity, so the launch velocity carries it in a straight line.
		return 0;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs on both sides each tick, after the parent has moved the bullet, with its new
		// position.
		KineticBulletIdleProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		// Damage first; the procedure then clears the target's i-frames so the next bullet hurts too.
		result.m_82443_().m_6469_(this.m_269291_().m_269104_(this, this.m_19749_()), 5f);
		KineticBulletCollideProcedure.execute(result.m_82443_());
		// Removed after its first entity hit, so one bullet never damages two targets.
		this.m_146870_();
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		// Removed on any block hit as well; bullets never bounce or pass through.
		this.m_146870_();
	}
}
