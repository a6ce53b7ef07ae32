package net.mc.tr.vortexdungeons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Shared base of the plush toys: a small soft block that faces the player who placed it. Every
 * plush uses the vanilla horizontal FACING object, so the Ysh plush can turn into the furry-fox
 * plush and keep its facing.
 */
public abstract class PlushToyBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	private final Interaction interaction;

	/**
	 * A decorative plush, with no interaction.
	 */
	public PlushToyBlock() {
		// A null interaction marks the plush as decorative, and m_6227_ checks for it.
		this(null);
	}

	/**
	 * A plush whose right-click runs its PT procedure.
	 */
	public PlushToyBlock(Interaction interaction) {
		// noOcclusion, since the plush model does not fill its cell.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(0.5f, 1f).m_60955_());
		// NORTH is the default until placement picks the direction that faces the player.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
		this.interaction = interaction;
	}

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
		// The opposite of the placer's horizontal direction, so the plush looks at the placer.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// A decorative plush keeps Block's own result rather than forcing SUCCESS.
		if (interaction == null)
			return super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// As IceBusterBlock and ShredderBlock do: the procedure gets the block coordinates and the
		// click always succeeds.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// These are the block's corner coordinates, widened to double by Interaction, not its
		// centre.
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// There is no side check here, so the procedure runs on whichever side handles the click.
		interaction.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}

	/**
	 * The shape of every PT...InteractProcedure.execute.
	 */
	public interface Interaction {
		/**
		 * Procedures are bound by method reference, so each execute must accept these parameter
		 * types.
		 */
		void execute(LevelAccessor world, double x, double y, double z, Entity entity);
	}
}
