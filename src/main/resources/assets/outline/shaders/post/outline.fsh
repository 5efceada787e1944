#version 150

uniform sampler2D InSampler;
uniform sampler2D MoldSampler;
uniform vec2 InSize;
uniform vec4 Color;
uniform float Radius;
uniform float OutlineAlpha;

in vec2 texCoord;

out vec4 fragColor;

// The item tinted with Color by its alpha, in a ring Radius pixels wide of Color at OutlineAlpha.
void main() {
    float item = texture(MoldSampler, texCoord).a;
    float ring = 0.0;
    for (float x = -Radius; x <= Radius; x++) {
        for (float y = -Radius; y <= Radius; y++) {
            ring = max(ring, texture(MoldSampler, texCoord + vec2(x, y) / InSize).a * step(x * x + y * y, Radius * Radius));
        }
    }
    vec3 color = mix(texture(InSampler, texCoord).rgb, Color.rgb, Color.a * item);
    fragColor = vec4(mix(color, Color.rgb, OutlineAlpha * ring * (1.0 - item)), 1.0);
}
