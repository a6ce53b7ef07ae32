// Stand-in for the Minecraft host: a player's 36 slots (hotbar first), armour and off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = slots(36);
	public final List<ItemStack> f_35975_ = slots(4);
	public final List<ItemStack> f_35976_ = slots(1);
	public int f_35977_;
	private final Player player;

	Inventory(Player player) {
		this.player = player;
	}

	private static List<ItemStack> slots(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
		return new ArrayList<>(Arrays.asList(stacks));
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** Adds a stack, first onto matching stacks, then into empty slots; true if all of it fit. */
	public boolean m_36054_(ItemStack stack) {
		// Merging scans main slots in order; the game tries the selected slot and off hand first.
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int slot = 0; slot < f_35974_.size() && !stack.m_41619_(); slot++) {
				ItemStack there = f_35974_.get(slot);
				if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(there, stack)) {
					int moved = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
					there.m_41769_(moved);
					stack.m_41774_(moved);
				} else if (pass == 1 && there.m_41619_()) {
					f_35974_.set(slot, stack.m_41777_());
					stack.m_41764_(0);
				}
			}
		}
		return stack.m_41619_();
	}

	/**
	 * Removes up to maxCount items that match, from the slots in order (main, armour, off hand),
	 * then the crafting grid; 0 only counts them. Returns how many matched.
	 */
	public int m_36022_(Predicate<ItemStack> matches, int maxCount, Container craftSlots) {
		// Unlike the game, the stack on the cursor is neither counted nor cleared.
		int count = 0;
		List<List<ItemStack>> groups = List.of(f_35974_, f_35975_, f_35976_);
		for (List<ItemStack> group : groups)
			count += take(group, matches, maxCount, count);
		List<ItemStack> craft = new ArrayList<>();
		for (int slot = 0; slot < craftSlots.m_6643_(); slot++)
			craft.add(craftSlots.m_8020_(slot));
		count += take(craft, matches, maxCount, count);
		for (int slot = 0; slot < craft.size(); slot++)
			craftSlots.m_6836_(slot, craft.get(slot));
		return count;
	}

	private static int take(List<ItemStack> slots, Predicate<ItemStack> matches, int maxCount, int already) {
		int count = 0;
		for (int slot = 0; slot < slots.size(); slot++) {
			ItemStack stack = slots.get(slot);
			if (stack.m_41619_() || !matches.test(stack))
				continue;
			int taken = maxCount < 0 ? stack.m_41613_() : Math.min(maxCount - already - count, stack.m_41613_());
			count += maxCount == 0 ? stack.m_41613_() : taken;
			if (maxCount != 0) {
				stack.m_41774_(taken);
				if (stack.m_41619_())
					slots.set(slot, ItemStack.f_41583_);
				if (maxCount > 0 && already + count >= maxCount)
					break;
			}
		}
		return count;
	}

	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		// Slots above 40 read the off hand here; the game returns empty.
		return slot < 36 ? f_35974_.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : f_35976_.get(0);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		// Writes above 40 land in the off hand; the game ignores them.
		if (slot < 36)
			f_35974_.set(slot, stack);
		else if (slot < 40)
			f_35975_.set(slot - 36, stack);
		else
			f_35976_.set(0, stack);
	}
}
