/*
 * Defines a block with a six-way FACING property and a WATERLOGGED flag, both registered in
 * m_7926_ and defaulted in the constructor to NORTH and false. Placement takes FACING from the
 * placement context and sets WATERLOGGED when the fluid at the target position is Fluids.f_76193_;
 * rotation and mirroring change only FACING. m_5940_ builds a different shape for each FACING,
 * while m_5909_ returns one fixed shape. m_5888_ and m_7417_ both branch on WATERLOGGED, and using
 * the block runs IceBusterTriggerProcedure at its coordinates.
 */
package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.IceBusterTriggerProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IceBusterBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = DirectionalBlock.f_52588_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public IceBusterBlock() {
		// The predicate given to m_60924_ returns false for every state, getter and position.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(8f, 999f).m_60955_().m_60924_((bs, br, bp) -> false));
		// This default state can only be built because m_7926_ adds both FACING and WATERLOGGED to
		// the state definition; setting a property the definition lacks throws.
		m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	/**
	 * The result comes from m_76178_ on the state's fluid state, not from this block's shape.
	 */
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return state.m_60819_().m_76178_();
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0, where every other block in this package returns 15.
		return 0;
	}

	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The same shape is returned for every state, so FACING has no effect here.
		return Shapes.m_83040_();
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
			// Each case unions a full 0–16 cube with a 5-unit slab outside the face named by
			// FACING and four thin rods. For NORTH the slab runs from z -5 to 0; for EAST it runs
			// from x 16 to 21. Each slab spans -0.4 to 16.4 and -1 to 17 on the other two axes, so
			// it is slightly wider than the cube.
			switch (state.m_61143_(FACING)) {
				case NORTH -> shape = Shapes.m_83124_(m_49796_(0d, 0d, 0d, 16d, 16d, 16d),
						m_49796_(-0.4d, -1d, -5d, 16.4d, 17d, 0d),
						m_49796_(14.3d, -0.7d, -0.7d, 14.7d, -0.3d, 5.7d),
						m_49796_(1.3d, -0.7d, -0.7d, 1.7d, -0.3d, 5.7d),
						m_49796_(14.3d, 16.3d, -0.7d, 14.7d, 16.7d, 5.7d),
						m_49796_(1.3d, 16.3d, -0.7d, 1.7d, 16.7d, 5.7d));
				case EAST -> shape = Shapes.m_83124_(m_49796_(0d, 0d, 0d, 16d, 16d, 16d),
						m_49796_(16d, -1d, -0.4d, 21d, 17d, 16.4d),
						m_49796_(10.3d, -0.7d, 14.3d, 16.7d, -0.3d, 14.7d),
						m_49796_(10.3d, -0.7d, 1.3d, 16.7d, -0.3d, 1.7d),
						m_49796_(10.3d, 16.3d, 14.3d, 16.7d, 16.7d, 14.7d),
						m_49796_(10.3d, 16.3d, 1.3d, 16.7d, 16.7d, 1.7d));
				case WEST -> shape = Shapes.m_83124_(m_49796_(0d, 0d, 0d, 16d, 16d, 16d),
						m_49796_(-5d, -1d, -0.4d, 0d, 17d, 16.4d),
						m_49796_(-0.7d, -0.7d, 1.3d, 5.7d, -0.3d, 1.7d),
						m_49796_(-0.7d, -0.7d, 14.3d, 5.7d, -0.3d, 14.7d),
						m_49796_(-0.7d, 16.3d, 1.3d, 5.7d, 16.7d, 1.7d),
						m_49796_(-0.7d, 16.3d, 14.3d, 5.7d, 16.7d, 14.7d));
				case UP -> shape = Shapes.m_83124_(m_49796_(0d, 0d, 0d, 16d, 16d, 16d),
						m_49796_(-0.4d, 16d, -1d, 16.4d, 21d, 17d),
						m_49796_(14.3d, 10.3d, -0.7d, 14.7d, 16.7d, -0.3d),
						m_49796_(1.3d, 10.3d, -0.7d, 1.7d, 16.7d, -0.3d),
						m_49796_(14.3d, 10.3d, 16.3d, 14.7d, 16.7d, 16.7d),
						m_49796_(1.3d, 10.3d, 16.3d, 1.7d, 16.7d, 16.7d));
				case DOWN -> shape = Shapes.m_83124_(m_49796_(0d, 0d, 0d, 16d, 16d, 16d),
						m_49796_(-0.4d, -5d, -1d, 16.4d, 0d, 17d),
						m_49796_(14.3d, -0.7d, 16.3d, 14.7d, 5.7d, 16.7d),
						m_49796_(1.3d, -0.7d, 16.3d, 1.7d, 5.7d, 16.7d),
						m_49796_(14.3d, -0.7d, -0.7d, 14.7d, 5.7d, -0.3d),
						m_49796_(1.3d, -0.7d, -0.7d, 1.7d, 5.7d, -0.3d));
				// Only SOUTH reaches this branch, because the other five directions have their own
				// cases; its slab lies from z 16 to 21.
				default -> shape = Shapes.m_83124_(m_49796_(0d, 0d, 0d, 16d, 16d, 16d),
						m_49796_(-0.4d, -1d, 16d, 16.4d, 17d, 21d),
						m_49796_(1.3d, -0.7d, 10.3d, 1.7d, -0.3d, 16.7d),
						m_49796_(14.3d, -0.7d, 10.3d, 14.7d, -0.3d, 16.7d),
						m_49796_(1.3d, 16.3d, 10.3d, 1.7d, 16.7d, 16.7d),
						m_49796_(14.3d, 16.3d, 10.3d, 14.7d, 16.7d, 16.7d));
			};
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Both properties must be listed here, or the constructor and m_5573_ would fail when they
		// set them.
		builder.m_61104_(FACING, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// True only when the fluid already at the placement position is exactly Fluids.f_76193_;
		// any other fluid leaves WATERLOGGED false.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// FACING comes from m_43719_ of the context rather than the player's look direction, so
		// the block faces whichever side m_43719_ reports.
		return super.m_5573_(context).m_61124_(FACING, context.m_43719_()).m_61124_(WATERLOGGED, flag);
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is applied as a rotation through m_60717_, computed from the current FACING.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// When WATERLOGGED is true, reports Fluids.f_76193_ with m_76068_(false); otherwise it
		// defers to the inherited fluid state.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// Passes this position, the fluid and that fluid's m_6718_ value for this world to
			// m_186469_. It does this only while waterlogged and before the inherited update runs.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Returns a fresh stack of Blocks.f_50016_, not of this block, on every call.
		return new ItemStack(Blocks.f_50016_);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The inherited result is discarded; the method always returns SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		double hitX = hit.m_82450_().f_82479_;
		double hitY = hit.m_82450_().f_82480_;
		double hitZ = hit.m_82450_().f_82481_;
		Direction direction = hit.m_82434_();
		// Only the integer block coordinates reach the procedure; the hit position and face read
		// above are not passed on.
		IceBusterTriggerProcedure.execute(world, x, y, z);
		return InteractionResult.SUCCESS;
	}
}
