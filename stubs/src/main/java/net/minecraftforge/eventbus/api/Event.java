// Stand-in for the Forge host: the base of every event.
package net.minecraftforge.eventbus.api;

/**
 * Forge's Event also carries cancel and result state; this one carries none.
 */
public class Event {
}
