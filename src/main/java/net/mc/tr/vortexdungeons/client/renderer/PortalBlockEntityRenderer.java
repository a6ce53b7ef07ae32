/*
 * Draws each portal block entity with one of four extra baked block models, chosen by the class of
 * its block and turned to match the block's horizontal facing. The render method looks up the
 * model and pushes a pose. It rotates that pose about the vertical line through the block's
 * centre, then hands the model to the block model renderer at full brightness before popping the
 * pose again.
 */
package net.mc.tr.vortexdungeons.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mc.tr.vortexdungeons.block.PortalAutumnOceanBlock;
import net.mc.tr.vortexdungeons.block.PortalSpringBlock;
import net.mc.tr.vortexdungeons.block.PortalSummerHellBlock;
import net.mc.tr.vortexdungeons.block.PortalWinterPathBlock;
import net.mc.tr.vortexdungeons.entity.PortalBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class PortalBlockEntityRenderer implements BlockEntityRenderer<PortalBlockEntity> {
    private final BlockRenderDispatcher blockRenderer;

    /**
     * The four portal model locations are fetched by name from the model manager, not taken from
     * the block state's own model.
     */
    private static final ResourceLocation AUTUMN_OCEAN_MODEL = new ResourceLocation("vortex_dungeons", "block/portal_autumn_ocean_e");
    private static final ResourceLocation SPRING_MODEL = new ResourceLocation("vortex_dungeons", "block/portal_spring_e");
    private static final ResourceLocation SUMMER_HELL_MODEL = new ResourceLocation("vortex_dungeons", "block/portal_summer_hell_e");
    private static final ResourceLocation WINTER_PATH_MODEL = new ResourceLocation("vortex_dungeons", "block/portal_winter_path_e");

    public PortalBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.blockRenderer = context.m_173584_();
    }

    @Override
    public void m_6922_(@NotNull PortalBlockEntity entity, float tickDelta, @NotNull PoseStack matrices,
                         @NotNull MultiBufferSource vertexConsumers, int light, int overlay) {
        // The block state must carry the horizontal facing property; reading it from a state
        // without that property throws.
        BlockState state = entity.m_58900_();
        BakedModel customModel = getModelForBlock(state);

        // Pushing here and popping at the end keeps the rotation from affecting whatever is drawn
        // after this block entity.
        matrices.m_85836_();

        // Получаем направление блока
        Direction facing = state.m_61143_(HorizontalDirectionalBlock.f_54117_);

        // Смещаем для вращения
        matrices.m_85837_(0.5, 0, 0.5);
        // Moving to the block centre first makes the Y rotation pivot on the middle of the block.
        // For example, EAST gives 270 degrees and the model stays in its own cell; without the two
        // translations it would swing around a corner.
        matrices.m_252781_(Axis.f_252436_.m_252977_(getRotationAngle(facing)));
        matrices.m_85837_(-0.5, 0, -0.5);

        // 15728880 is 0xF000F0, which packs block light 15 and sky light 15, so the light value
        // passed to this method is replaced by maximum light. The same render type is used for the
        // buffer and as the model's render type.
        blockRenderer.m_110937_().renderModel(
                matrices.m_85850_(),
                vertexConsumers.m_6299_(RenderType.m_110463_()),
                state,
                customModel,
                1.0f, 1.0f, 1.0f,
                15728880, // full brightness
                overlay,
                ModelData.EMPTY,
                RenderType.m_110463_());

        matrices.m_85849_();
    }

    /**
     * Any block that is not one of the four portal classes falls back to the spring model.
     */
    private BakedModel getModelForBlock(BlockState state) {
        ResourceLocation modelLocation;

        if (state.m_60734_() instanceof PortalWinterPathBlock) {
            modelLocation = WINTER_PATH_MODEL;
        } else if (state.m_60734_() instanceof PortalSpringBlock) {
            modelLocation = SPRING_MODEL;
        } else if (state.m_60734_() instanceof PortalSummerHellBlock) {
            modelLocation = SUMMER_HELL_MODEL;
        } else if (state.m_60734_() instanceof PortalAutumnOceanBlock) {
            modelLocation = AUTUMN_OCEAN_MODEL;
        } else {
            modelLocation = SPRING_MODEL;
        }

        // The model is looked up by its location on every render call.
        return Minecraft.m_91087_().m_91304_().getModel(modelLocation);
    }

    /**
     * The angles are degrees about the Y axis. The default branch only covers UP and DOWN, which
     * the horizontal facing property does not take.
     */
    private static float getRotationAngle(Direction facing) {
        return switch (facing) {
            case NORTH -> 0f;
            case SOUTH -> 180f;
            case EAST -> 270f;
            case WEST -> 90f;
            default -> 0f;
        };
    }
}
