// Stand-in for the Forge host: the registries the mod fills and reads.
package net.minecraftforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Registries.BLOCK, id -> new Block(BlockBehaviour.Properties.m_284310_()), "blocks");
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Registries.ITEM, id -> new Item(new Item.Properties()), "items");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(Registries.ENTITY_TYPE, id -> EntityType.Builder.m_20704_(null, MobCategory.MISC).m_20712_(id.m_135815_()), null);
	/**
	 * No minecraft: block entity type is made here, so such an id gives null, whereas Forge holds
	 * every vanilla type.
	 */
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(Registries.BLOCK_ENTITY_TYPE, null, null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(Registries.SOUND_EVENT, SoundEvent::m_262824_, null);
}
