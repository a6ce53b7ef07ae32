// Stand-in for the Forge client host: the client side of an item (here, only how worn armour is drawn).
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	/** The item's client extensions: what its initializeClient gave, asked once per item, or DEFAULT. */
	static IClientItemExtensions of(Item item) {
		return Cache.BY_ITEM.computeIfAbsent(item, i -> {
			IClientItemExtensions[] given = { DEFAULT };
			i.initializeClient(extensions -> given[0] = extensions);
			return given[0];
		});
	}

	/** The model to draw this worn piece with; the given (default) model unless the item replaces it. */
	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}

	final class Cache {
		private static final Map<Item, IClientItemExtensions> BY_ITEM = new ConcurrentHashMap<>();

		private Cache() {
		}
	}
}
