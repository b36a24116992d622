/*
 * Stand-in for the ad SDK's AdSlot: the placement (code id) an ad is loaded for.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot
{
    private String _codeId;

    public String getCodeId() { return _codeId; }

    public static class Builder
    {
        private AdSlot _slot = new AdSlot();

        public Builder setCodeId(String codeId) { _slot._codeId = codeId; return this; }
        public AdSlot build() { return _slot; }
    }
}
