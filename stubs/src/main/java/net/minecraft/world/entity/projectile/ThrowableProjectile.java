// Stand-in for the Minecraft host: a projectile that flies along its motion each tick, hitting
// the first entity or solid block on its way, slowed by drag and pulled by its gravity.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected float m_7139_() {
		return 0.03f;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 motion = m_20184_();
		HitResult hit = firstHit(motion);
		if (hit != null)
			m_6532_(hit);
		if (m_213877_())
			return;
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		// Drag is always 0.99 here; Minecraft uses 0.8 in water.
		m_20256_(new Vec3(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - m_7139_(), motion.f_82481_ * 0.99));
	}

	/** Walks the path of this tick's move in small steps and returns what it meets first. */
	private HitResult firstHit(Vec3 motion) {
		double length = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
		int steps = Math.max(1, (int) Math.ceil(length / 0.1));
		for (int step = 0; step <= steps; step++) {
			double x = m_20185_() + motion.f_82479_ * step / steps;
			double y = m_20186_() + motion.f_82480_ * step / steps;
			double z = m_20189_() + motion.f_82481_ * step / steps;
			for (Entity target : level.entities()) {
				double half = target.m_20205_() / 2;
				if (m_5603_(target) && Math.abs(target.m_20185_() - x) <= half && Math.abs(target.m_20189_() - z) <= half && y >= target.m_20186_() && y <= target.m_20186_() + target.m_20206_())
					return new EntityHitResult(target);
			}
			BlockPos pos = BlockPos.m_274561_(x, y, z);
			BlockState state = level.m_8055_(pos);
			if (!state.m_60795_() && !state.m_60812_(level, pos).m_83281_())
				return new BlockHitResult(new Vec3(x, y, z), Direction.UP, pos, false);
		}
		return null;
	}
}
