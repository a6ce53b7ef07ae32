package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.entity.PortalBlockEntity;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Shared base of the four dungeon portals. Right-click travels: outside its dungeon the portal
 * remembers where the player stood and sends them in; inside it sends them back to the overworld.
 * The dimension handlers then run the dungeon's enter or exit procedure, which place the player.
 */
public abstract class PortalBlock extends Block implements EntityBlock {
	/**
	 * PortalBlockEntityRenderer reads this property to turn the portal's extra model.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * The key is parsed once, at construction, and compared on every click.
	 */
	private final ResourceKey<Level> dungeon;

	public PortalBlock(String dimension) {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154678_).m_60913_(-1.0F, 3600000.0F).m_60955_().m_278166_(PushReaction.BLOCK));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
		// A malformed id fails here, when the block is constructed, not on the first click.
		this.dungeon = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimension));
	}

	/**
	 * Writes the return point into the offsets that the dungeon's exit procedure reads.
	 */
	protected abstract void storeReturn(VortexDungeonsModVariables.MapVariables vars, double x, double y, double z);

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// FACING must be part of the state definition, or setting it in the constructor and at
		// placement fails.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// This is the opposite of the placer's horizontal direction, so the portal faces the
		// placer.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed portal gets its own PortalBlockEntity.
		return new PortalBlockEntity(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Travel is decided on the server only; the client just reports the click as handled.
		if (world instanceof ServerLevel _level && entity instanceof ServerPlayer _player) {
			// The overworld is the default target, so leaving a dungeon never returns the player
			// to a nether or end origin.
			ResourceKey<Level> target = Level.f_46428_;
			// ResourceKeys are interned, so comparing by identity matches dimensions by id.
			if (_player.m_9236_().m_46472_() != dungeon) {
				// The return point is stored only on the way in; leaving keeps whatever offsets
				// were stored last.
				storeReturn(VortexDungeonsModVariables.MapVariables.get(world), _player.m_20185_(), _player.m_20186_(), _player.m_20189_());
				// Syncing right after the write sends the new offsets to clients.
				VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
				target = dungeon;
			}
			// The position given here is only a landing spot: the enter or exit procedure moves
			// the player on arrival.
			ServerLevel dest = _level.m_7654_().m_129880_(target);
			// If the target level is not loaded, dest is null and the click moves no one but still
			// succeeds.
			if (dest != null)
				_player.m_8999_(dest, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
		}
		return InteractionResult.SUCCESS;
	}
}
