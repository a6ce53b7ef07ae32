/*
 * A wall-, floor- or ceiling-mounted block that keeps three state properties: a horizontal facing,
 * an attach face and a waterlogged flag. Placement fills all three from the clicked side and the
 * fluid already at the spot, and rotation and mirroring change only the facing. The facing and
 * face together pick one of twelve fixed box sets for the outline shape. A waterlogged state
 * reports a water fluid and schedules a water tick whenever a neighbour changes. Using the block
 * passes its block coordinates and the player to ShredderUseProcedure and always reports SUCCESS.
 */
package net.mc.tr.vortexdungeons.block;

import java.util.List;

import net.mc.tr.vortexdungeons.procedures.ShredderUseProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShredderBlock extends Block implements SimpleWaterloggedBlock {
	/**
	 * The three properties are taken from library block classes rather than created here; they
	 * only take effect once the builder method below registers them.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public ShredderBlock() {
		// The lambda returns false for every state, reader and position.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1.0f, 70f).m_60955_()
				.m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> false));
		// The default state faces NORTH on a WALL and is not waterlogged. Each setter here needs
		// its property registered in the builder method below, or building the default state
		// fails.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL).m_61124_(WATERLOGGED, false));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, level, list, flag);
		// The key line is added after whatever the superclass adds, so it always appears last in
		// the tooltip.
		list.add(Component.m_237115_("block.vortex_dungeons.shredder.description_0"));
	}

	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// The result depends only on the state's fluid, so reader and position are ignored.
		return state.m_60819_().m_76178_();
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state and position.
		return 0;
	}

	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// One shape is returned for every state, so this ignores the facing and the face.
		return Shapes.m_83040_();
	}

	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// The outer switch reads the facing and the inner one reads the face. The outer default
		// covers every facing other than NORTH, EAST and WEST. For example, EAST with WALL picks
		// the four boxes at the EAST WALL case.
		switch (blockstate.m_61143_(FACING)) {
			case NORTH -> {
				switch (blockstate.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83124_(m_49796_(-3.0, 0.0, -3.0, 19.0, 2.0, 19.0),
								m_49796_(-3.0, 2.0, -2.0, 19.0, 18.0, 18.0), m_49796_(-2.0, 11.0, 18.0, 18.0, 17.0, 23.0), m_49796_(-2.0, 4.0, -4.3, 5.0, 7.0, -2.0));
					}
					case WALL -> {
						// The back plate of this set spans z from 14 to 16. The SOUTH (default)
						// WALL set places it from 0 to 2, the same slab mirrored through the
						// middle at 8 (16 minus 14 is 2). Several boxes reach past 0 and 16, down
						// to -4.3 and up to 23.
						shape = Shapes.m_83124_(m_49796_(-3.0, -3.0, 14.0, 19.0, 19.0, 16.0),
								m_49796_(-3.0, -2.0, -2.0, 19.0, 18.0, 14.0), m_49796_(-2.0, 18.0, -1.0, 18.0, 23.0, 5.0), m_49796_(-2.0, -4.3, 9.0, 5.0, -2.0, 12.0));
					}
					case CEILING -> {
						shape = Shapes.m_83124_(m_49796_(-3.0, 14.0, -3.0, 19.0, 16.0, 19.0),
								m_49796_(-3.0, -2.0, -2.0, 19.0, 14.0, 18.0), m_49796_(-2.0, -1.0, 18.0, 18.0, 5.0, 23.0), m_49796_(11.0, 9.0, -4.3, 18.0, 12.0, -2.0));
					}
					// AttachFace has only FLOOR, WALL and CEILING, so this branch runs only if
					// that enum later gains a constant.
					default -> throw new IncompatibleClassChangeError();
				}
			}
			case EAST -> {
				switch (blockstate.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83124_(m_49796_(-3.0, 0.0, -3.0, 19.0, 2.0, 19.0),
								m_49796_(-2.0, 2.0, -3.0, 18.0, 18.0, 19.0), m_49796_(-7.0, 11.0, -2.0, -2.0, 17.0, 18.0), m_49796_(18.0, 4.0, -2.0, 20.3, 7.0, 5.0));
					}
					case WALL -> {
						// Against the WEST WALL plate at 14 to 16, this plate sits at x 0 to 2,
						// mirrored the same way through 8.
						shape = Shapes.m_83124_(m_49796_(0.0, -3.0, -3.0, 2.0, 19.0, 19.0),
								m_49796_(2.0, -2.0, -3.0, 18.0, 18.0, 19.0), m_49796_(11.0, 18.0, -2.0, 17.0, 23.0, 18.0), m_49796_(4.0, -4.3, -2.0, 7.0, -2.0, 5.0));
					}
					case CEILING -> {
						shape = Shapes.m_83124_(m_49796_(-3.0, 14.0, -3.0, 19.0, 16.0, 19.0),
								m_49796_(-2.0, -2.0, -3.0, 18.0, 14.0, 19.0), m_49796_(-7.0, -1.0, -2.0, -2.0, 5.0, 18.0), m_49796_(18.0, 9.0, 11.0, 20.3, 12.0, 18.0));
					}
					default -> throw new IncompatibleClassChangeError();
				}
			}
			case WEST -> {
				switch (blockstate.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83124_(m_49796_(-3.0, 0.0, -3.0, 19.0, 2.0, 19.0),
								m_49796_(-2.0, 2.0, -3.0, 18.0, 18.0, 19.0), m_49796_(18.0, 11.0, -2.0, 23.0, 17.0, 18.0), m_49796_(-4.3, 4.0, 11.0, -2.0, 7.0, 18.0));
					}
					case WALL -> {
						shape = Shapes.m_83124_(m_49796_(14.0, -3.0, -3.0, 16.0, 19.0, 19.0),
								m_49796_(-2.0, -2.0, -3.0, 14.0, 18.0, 19.0), m_49796_(-1.0, 18.0, -2.0, 5.0, 23.0, 18.0), m_49796_(9.0, -4.3, 11.0, 12.0, -2.0, 18.0));
					}
					case CEILING -> {
						shape = Shapes.m_83124_(m_49796_(-3.0, 14.0, -3.0, 19.0, 16.0, 19.0),
								m_49796_(-2.0, -2.0, -3.0, 18.0, 14.0, 19.0), m_49796_(18.0, -1.0, -2.0, 23.0, 5.0, 18.0), m_49796_(-4.3, 9.0, -2.0, -2.0, 12.0, 5.0));
					}
					default -> throw new IncompatibleClassChangeError();
				}
			}
			default -> {
				switch (blockstate.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83124_(m_49796_(-3.0, 0.0, -3.0, 19.0, 2.0, 19.0),
								m_49796_(-3.0, 2.0, -2.0, 19.0, 18.0, 18.0), m_49796_(-2.0, 11.0, -7.0, 18.0, 17.0, -2.0), m_49796_(11.0, 4.0, 18.0, 18.0, 7.0, 20.3));
					}
					case WALL -> {
						shape = Shapes.m_83124_(m_49796_(-3.0, -3.0, 0.0, 19.0, 19.0, 2.0),
								m_49796_(-3.0, -2.0, 2.0, 19.0, 18.0, 18.0), m_49796_(-2.0, 18.0, 11.0, 18.0, 23.0, 17.0), m_49796_(11.0, -4.3, 4.0, 18.0, -2.0, 7.0));
					}
					case CEILING -> {
						shape = Shapes.m_83124_(m_49796_(-3.0, 14.0, -3.0, 19.0, 16.0, 19.0),
								m_49796_(-3.0, -2.0, -2.0, 19.0, 14.0, 18.0), m_49796_(-2.0, -1.0, -7.0, 18.0, 5.0, -2.0), m_49796_(-2.0, 9.0, 18.0, 5.0, 12.0, 20.3));
					}
					default -> throw new IncompatibleClassChangeError();
				}
			}
		}
		// Every branch that does not throw assigns shape, so it is always set here.
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// The superclass call runs first, then all three properties are added so that the states
		// can hold them.
		builder.m_61104_(FACING, FACE, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The placement position's fluid type is compared by identity with the Fluids constant
		// that the fluid-state method below returns when waterlogged.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// A click on a top or bottom face gives a floor or ceiling mount. The face, after one
		// conversion, is compared with UP: UP gives CEILING and anything else gives FLOOR. The
		// facing comes from the context, not from the clicked face.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return super.m_5573_(context).m_61124_(FACE, context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
					.m_61124_(FACING, context.m_8125_()).m_61124_(WATERLOGGED, flag);
		} else {
			// A click on a side face mounts the block on a WALL and faces it the same way as the
			// clicked face.
			return super.m_5573_(context).m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, context.m_43719_()).m_61124_(WATERLOGGED, flag);
		}
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only the facing turns. The face and waterlogged values carry over unchanged.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into a rotation based on the current facing, and the state applies
		// it.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// When WATERLOGGED is false, the superclass decides the fluid.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED))
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is discarded, so the block reports SUCCESS whatever the superclass
		// returns.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		double hitX = hit.m_82450_().f_82479_;
		double hitY = hit.m_82450_().f_82480_;
		double hitZ = hit.m_82450_().f_82481_;
		Direction direction = hit.m_82434_();

		// The procedure gets the block's integer position and the player, not the exact hit point
		// or the hand.
		ShredderUseProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}

}
