#!/usr/bin/env bash
# Makes the stand-in backend's sample media once (Debian's ffmpeg): a 4-second HLS stream with two video
# variants, two audio tracks and English captions, the same two qualities as progressive MP4s (downloads)
# and an MP3 (audio rows). The files are committed under stubs/backend/data/www/media/sample.
set -euo pipefail
out="$(dirname "$0")/../stubs/backend/data/www/media/sample"
mkdir -p "$out" && cd "$out"
ff() { ffmpeg -loglevel error -y "$@"; }
for v in "180 320 150k" "360 640 400k"; do
  set -- $v
  ff -f lavfi -i testsrc2=size=${2}x${1}:rate=25:duration=4 -c:v libx264 -profile:v baseline -pix_fmt yuv420p -b:v $3 \
    -g 50 -keyint_min 50 -sc_threshold 0 -an -f hls -hls_time 2 -hls_list_size 0 -hls_segment_filename video_${1}_%d.ts video_${1}.m3u8
  ff -f lavfi -i testsrc2=size=${2}x${1}:rate=25:duration=4 -f lavfi -i sine=frequency=440:duration=4 -c:v libx264 \
    -profile:v baseline -pix_fmt yuv420p -b:v $3 -c:a aac -b:a 48k -ac 1 -shortest -movflags +faststart video_${1}.mp4
done
for a in "en 440" "hi 660"; do
  set -- $a
  ff -f lavfi -i sine=frequency=$2:duration=4 -c:a aac -b:a 48k -ac 1 -ar 44100 -f hls -hls_time 2 -hls_list_size 0 \
    -hls_segment_filename audio_${1}_%d.ts audio_${1}.m3u8
done
ff -f lavfi -i sine=frequency=523:duration=4 -c:a libmp3lame -b:a 48k -ac 1 audio.mp3
# The TS segments start at 1.4 s (the MPEG-TS muxer's default delay: 126000 at 90 kHz); the captions' zero maps there.
printf 'WEBVTT\nX-TIMESTAMP-MAP=MPEGTS:126000,LOCAL:00:00:00.000\n\n00:00:00.000 --> 00:00:02.000\nFirst caption\n\n00:00:02.000 --> 00:00:04.000\nSecond caption\n' > captions_en.vtt
printf '#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:4.0,\ncaptions_en.vtt\n#EXT-X-ENDLIST\n' > captions_en.m3u8
cat > master.m3u8 <<'EOF'
#EXTM3U
#EXT-X-VERSION:3
#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aac",LANGUAGE="en",NAME="English",DEFAULT=YES,AUTOSELECT=YES,URI="audio_en.m3u8"
#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aac",LANGUAGE="hi",NAME="Hindi",DEFAULT=NO,AUTOSELECT=YES,URI="audio_hi.m3u8"
#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="subs",LANGUAGE="en",NAME="English",DEFAULT=NO,AUTOSELECT=YES,URI="captions_en.m3u8"
#EXT-X-STREAM-INF:BANDWIDTH=250000,RESOLUTION=320x180,CODECS="avc1.42c01e,mp4a.40.2",AUDIO="aac",SUBTITLES="subs"
video_180.m3u8
#EXT-X-STREAM-INF:BANDWIDTH=550000,RESOLUTION=640x360,CODECS="avc1.42c01e,mp4a.40.2",AUDIO="aac",SUBTITLES="subs"
video_360.m3u8
EOF
