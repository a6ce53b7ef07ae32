// Stand-in for the Minecraft client host: draws a player. Only what it wears is drawn (no skin):
// each worn armour piece, as the armour layer draws it, with the model its item's client
// extensions give and the texture the item names (or the vanilla armour texture of its material).
package net.minecraft.client.renderer.entity.player;

import java.util.Collections;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class PlayerRenderer extends EntityRenderer<Player> {
	/** The order the armour layer draws the slots in. */
	private static final EquipmentSlot[] ARMOUR_SLOTS = { EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD };

	public PlayerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * Always Steve's texture; Minecraft returns the player's own skin.
	 */
	@Override
	public ResourceLocation m_5478_(Player player) {
		return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
	}

	@Override
	public void m_7392_(Player player, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.m_85836_();
		// Model space has y pointing down with the feet 24 pixels below the origin.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(0.0D, -1.501D, 0.0D);
		for (EquipmentSlot slot : ARMOUR_SLOTS) {
			ItemStack stack = player.m_6844_(slot);
			if (!(stack.m_41720_() instanceof ArmorItem armour) || armour.m_40402_() != slot)
				continue;
			// Unlike the armour layer, the model gets no pose from the player and no per-slot part
			// visibility.
			HumanoidModel<?> model = IClientItemExtensions.of(armour).getHumanoidArmorModel(player, stack, slot, emptyModel());
			String texture = armour.getArmorTexture(stack, player, slot, null);
			if (texture == null)
				texture = "textures/models/armor/" + armour.m_40401_().m_6082_() + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png";
			model.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110431_(new ResourceLocation(texture))), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
		poseStack.m_85849_();
		super.m_7392_(player, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	/** The default armour model handed to the item: the stand-in has no vanilla armour art, so its parts are empty. */
	private static HumanoidModel<Player> emptyModel() {
		ModelPart none = new ModelPart(Collections.emptyList(), Collections.emptyMap());
		return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", none, "hat", none, "body", none, "right_arm", none, "left_arm", none, "right_leg", none, "left_leg", none)));
	}
}
