/*
 * Defines a client-side animated particle that draws one frame of a vertical sprite strip as a
 * camera-facing quad. ParticleAnimatedTexture describes the strip: the UV bounds of one frame and
 * the frame count, with the texture height split evenly between frames. ParticleCelestial advances
 * its age and frame index each tick. When rendered, it shifts the V coordinates by the frame
 * index, rotates the quad when it has an angle, and draws it with its own blending and vertex
 * format. Factory creates particles with the default color, and FactoryRGB applies a fixed tint.
 */
package ct.immcv.iluminitemod;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomParticle extends ElementsIluminitemodMod.ModElement {
	public CustomParticle(ElementsIluminitemodMod instance) {
		super(instance, 2221);
	}
	
	/**
	 * Shared by every ParticleCelestial: the image is split into 5 stacked frames, each 0.2 of the
	 * texture height.
	 */
	public static final ParticleAnimatedTexture TEXTURE = new ParticleAnimatedTexture(new ResourceLocation("iluminitemod:textures/particle_celestial.png"), 5);
  
  	@SideOnly(Side.CLIENT)
	public static class ParticleCelestial extends Particle {
		/**
		 * The element order must match the per-vertex calls in the render method (position,
		 * texture, color, lightmap, normal). Changing one requires changing the other.
		 */
		private static final VertexFormat VERTEX_FORMAT = (new VertexFormat()).func_181721_a(DefaultVertexFormats.field_181713_m).func_181721_a(DefaultVertexFormats.field_181715_o).func_181721_a(DefaultVertexFormats.field_181714_n).func_181721_a(DefaultVertexFormats.field_181716_p).func_181721_a(DefaultVertexFormats.field_181717_q).func_181721_a(DefaultVertexFormats.field_181718_r);
		private ParticleAnimatedTexture texture;
		/**
		 * Starts at 0 and rises by one per tick once the delay counter passes 2, while it is below
		 * the texture's frame count.
		 */
		private int currentAnimationFrame;
		/**
		 * Counts ticks to delay the start of the animation by three ticks.
		 */
		private int time;
		
		public ParticleCelestial(World world, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
			super(world, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
			this.field_70547_e = 6;
			this.texture = TEXTURE;
			this.currentAnimationFrame = 0;
		}
		
		public void func_189213_a() {
			// The age climbs to 7, and the next tick expires the particle, so it lives eight
			// update ticks.
			if (this.field_70546_d > this.field_70547_e)
				this.func_187112_i();
			else
				this.field_70546_d += 1;
			
			// time reaches 3 after three ticks. From the fourth tick on, the frame advances once
			// per tick.
			if (this.time > 2) {
				if (this.currentAnimationFrame < this.texture.getAnimationFrameCount())
					this.currentAnimationFrame += 1;
			} else
				this.time += 1;
		}
		
		public int func_70537_b() {
			return 3;
		}
		
		public void func_180434_a(BufferBuilder bufferIn, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
			// The matrix pushed here is popped after drawing. Blending uses source alpha so
			// transparent texels show through, and the GL color is reset to white with the
			// particle's alpha.
			GlStateManager.func_179094_E();
			GlStateManager.func_179147_l();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			GlStateManager.func_179092_a(516, 0.003921569F);
			GlStateManager.func_179131_c(1, 1, 1, this.field_82339_as);
			// Binds this particle's own texture, so the UVs below address the strip image rather
			// than a shared atlas.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(this.texture.getResourceLocation());
			float uMin = this.texture.getUMin();
			float uMax = this.texture.getUMax();
			// V offset of the current frame. With 5 frames each 0.2 tall, frame 2 gives vMin 0.4
			// and vMax 0.6.
			float frameV = this.currentAnimationFrame * (this.texture.getVMax() - this.texture.getVmin());
			float vMin = this.texture.getVmin() + frameV;
			float vMax = this.texture.getVMax() + frameV;
			// Corner offset of the quad in world units, one tenth of the particle scale.
			float scale = 0.1F * this.field_70544_f;
			// Interpolates between the previous and current tick positions by partialTicks and
			// subtracts the interpolated camera offset, giving a camera-relative position.
			float xInterp = (float) (this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - this.field_70556_an);
			float yInterp = (float) (this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - this.field_70554_ao);
			float zInterp = (float) (this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - this.field_70555_ap);
			
			// The four corners of a camera-facing quad, built from the view rotation values and
			// listed in the order the vertices are emitted.
			Vec3d[] corners = new Vec3d[] {
				new Vec3d((-rotationX * scale - rotationXY * scale), (-rotationZ * scale), (-rotationYZ * scale - rotationXZ * scale)),
				new Vec3d((-rotationX * scale + rotationXY * scale), (rotationZ * scale), (-rotationYZ * scale + rotationXZ * scale)),
				new Vec3d((rotationX * scale + rotationXY * scale), (rotationZ * scale), (rotationYZ * scale + rotationXZ * scale)),
				new Vec3d((rotationX * scale - rotationXY * scale), (-rotationZ * scale), (rotationYZ * scale - rotationXZ * scale))
			};

			// rotate the quad corners by the interpolated particle angle
			if (this.field_190014_F != 0) {
				// Builds a quaternion from half the interpolated angle around the particle's
				// rotation axis. The loop applies v' = 2(u·v)u + (s² − u·u)v + 2s(u×v), where s is
				// the cosine part and u the sine-scaled axis.
				float angleInterp = this.field_190014_F + (this.field_190014_F - this.field_190015_G) * partialTicks;
				float cosHalf = MathHelper.func_76134_b(angleInterp * 0.5F);
				float xComponent = MathHelper.func_76126_a(angleInterp * 0.5F) * (float) this.field_190016_K.field_72450_a;
				float yComponent = MathHelper.func_76126_a(angleInterp * 0.5F) * (float) this.field_190016_K.field_72448_b;
				float zComponent = MathHelper.func_76126_a(angleInterp * 0.5F) * (float) this.field_190016_K.field_72449_c;
				Vec3d rotationAxis = new Vec3d(xComponent, yComponent, zComponent);
				
				for (int i = 0; i < 4; i++)
					corners[i] = (rotationAxis.func_186678_a(2.0D * corners[i].func_72430_b(rotationAxis)).func_178787_e(corners[i].func_186678_a((cosHalf * cosHalf) - rotationAxis.func_72430_b(rotationAxis)))).func_178787_e((rotationAxis.func_72431_c(corners[i])).func_186678_a(2 * cosHalf));
			}

			int brightness = this.func_189214_a(partialTicks);
			// The high and low 16 bits of the packed light value become the two lightmap
			// coordinates.
			int lightX = brightness >> 16 & 65535;
			int lightY = brightness & 65535;
			// Begins a batch in the custom vertex format; each vertex below writes its elements in
			// that format's order.
			bufferIn.func_181668_a(7, VERTEX_FORMAT);
			// Each corner gets an opposite UV corner, so the frame's top and bottom edges land on
			// opposite sides of the quad. All four share the particle's color, light and an upward
			// normal.
			bufferIn.func_181662_b(xInterp + corners[0].field_72450_a, yInterp + corners[0].field_72448_b, zInterp + corners[0].field_72449_c).func_187315_a(uMax, vMax).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(lightX, lightY).func_181663_c(0, 1, 0).func_181675_d();
			bufferIn.func_181662_b(xInterp + corners[1].field_72450_a, yInterp + corners[1].field_72448_b, zInterp + corners[1].field_72449_c).func_187315_a(uMax, vMin).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(lightX, lightY).func_181663_c(0, 1, 0).func_181675_d();
			bufferIn.func_181662_b(xInterp + corners[2].field_72450_a, yInterp + corners[2].field_72448_b, zInterp + corners[2].field_72449_c).func_187315_a(uMin, vMin).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(lightX, lightY).func_181663_c(0, 1, 0).func_181675_d();
			bufferIn.func_181662_b(xInterp + corners[3].field_72450_a, yInterp + corners[3].field_72448_b, zInterp + corners[3].field_72449_c).func_187315_a(uMin, vMax).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_187314_a(lightX, lightY).func_181663_c(0, 1, 0).func_181675_d();
			// Draws the batch at once, before the matrix is popped, because the texture and GL
			// state set above apply only to this particle.
			Tessellator.func_178181_a().func_78381_a();
			GlStateManager.func_179121_F();
		}
		
		@SideOnly(Side.CLIENT)
		public static class Factory implements IParticleFactory {
			@Nullable
			public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int ... params) {
				// The particle ID and extra params are ignored, so the color stays at the Particle
				// default.
				return new ParticleCelestial(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
			}
		}
		
		@SideOnly(Side.CLIENT)
		public static class FactoryRGB implements IParticleFactory {
			/**
			 * Tint in the 0 to 255 range per channel. Each created particle gets it divided by
			 * 255, so 255, 128, 0 becomes 1.0, about 0.5, 0.0.
			 */
			private float[] color = new float[3];
			public FactoryRGB(float r, float g, float b) {
				this.color[0] = r;
				this.color[1] = g;
				this.color[2] = b;
			}
			
			@Nullable
			public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int ... params) {
				Particle p = new ParticleCelestial(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
				p.func_70538_b(color[0] / 255f, color[1] / 255f, color[2] / 255f);
				return p;
			}
		}
	}
	
	public static class ParticleAnimatedTexture {
		private ResourceLocation resourceLocation;
		/**
		 * The UV fields are public and TEXTURE is shared, so changing them directly affects every
		 * ParticleCelestial.
		 */
		public float uMin;
		public float vMin;
		public float uMax;
		public float vMax;
		/**
		 * Number of stacked frames; the particle's frame index stops advancing once it equals this
		 * count.
		 */
		private int animationFrameCount;
		
		public ParticleAnimatedTexture(ResourceLocation location) {
			// A single-frame texture covering the whole image.
			this(location, 1.0F, 1.0F, 1);
		}
		
		public ParticleAnimatedTexture(ResourceLocation location, int parAnimFrames) {
			// Splits the image height evenly, so 4 frames give vMax 0.25. A frame count of 0 makes
			// vMax infinite through float division.
			this(location, 1.0F, 1.0F / parAnimFrames, parAnimFrames);
		}
		
		private ParticleAnimatedTexture(ResourceLocation location, float parUMax, float parVMax, int parAnimFrames) {
			this.resourceLocation = location;
			this.uMin = 0;
			this.vMin = 0;
			this.uMax = parUMax;
			this.vMax = parVMax;
			this.animationFrameCount = parAnimFrames;
		}
		
		public ResourceLocation getResourceLocation() { 
			return this.resourceLocation;
		}
		
		public float getUMin() {
			return this.uMin; 
		}
		
		public float getVmin() {
			return vMin;
		}
		
		public float getUMax() {
			return uMax; 
		}
		
		public float getVMax() { 
			return vMax;
		}
		
		public int getAnimationFrameCount() { 
			return animationFrameCount;
		}
	}
}
