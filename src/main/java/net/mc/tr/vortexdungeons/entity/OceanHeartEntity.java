/*
 * Defines the Ocean Heart monster, whose ongoing and end-of-life behaviour lives in two
 * procedures. Both procedures receive its level, its position and the entity itself. Spawn
 * placement and attributes are set up through two static methods that nothing in the entity calls
 * itself.
 */
package net.mc.tr.vortexdungeons.entity;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModEntities;
import net.mc.tr.vortexdungeons.procedures.OceanHeartClockProcedure;
import net.mc.tr.vortexdungeons.procedures.OceanHeartDestructionProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

/**
 * Max health 4000, so all four shield layers of OceanHeartRenderer (3200/2400/1600/800) show at
 * full health and drop one by one.
 */
public class OceanHeartEntity extends Monster {
	public OceanHeartEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(VortexDungeonsModEntities.OCEAN_HEART.get(), world);
	}

	public OceanHeartEntity(EntityType<OceanHeartEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The parent's work runs first, so OceanHeartClockProcedure reads the position as the parent
	 * leaves it on this call.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		OceanHeartClockProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * The parent handles the damage source first. The destruction procedure then gets the level,
	 * position and entity, but not the source.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		OceanHeartDestructionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Reads the type through OCEAN_HEART.get(), so it can only run once that entity type has been
	 * registered; the spawn check is Mob::m_217057_.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(VortexDungeonsModEntities.OCEAN_HEART.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Movement speed, max health, armour, attack damage, follow range.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 4000).m_22268_(Attributes.f_22284_, 0)
				.m_22268_(Attributes.f_22281_, 3).m_22268_(Attributes.f_22277_, 16);
	}
}
