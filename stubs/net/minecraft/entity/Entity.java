// Stand-in for Minecraft's Entity (not Minecraft's code): a thing in a world with a type, a position, a number and
// Forge's persistent data. The world calls tick() once a tick; tick() calls baseTick().
package net.minecraft.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
	public World field_70170_p;
	private final EntityType<?> type;
	private final int id = NEXT_ID.getAndIncrement();
	private final CompoundNBT persistentData = new CompoundNBT();
	private double x, y, z;
	private boolean removed;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public int func_145782_y() {
		return id;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_180429_a(BlockPos pos, BlockState state) {
	}

	/** The stand-in has no sound output: playing a sound does nothing. */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	public abstract IPacket<?> func_213297_N();

	public CompoundNBT getPersistentData() {
		return persistentData;
	}
}
