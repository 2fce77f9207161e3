#!/usr/bin/env python3
"""Stand-in for the app's score server (not the real service), for local runs and tries.

Usage: python3 stubs/score_server.py DATA.json [PORT]   (PORT defaults to 8765, on 127.0.0.1)

Each top-level key of the JSON data file is an endpoint name (AppSettings, LiveLine, LiveSeries,
upcomingMatches, MatchResults, Ranking); GET or POST /<name> answers that key's value as JSON,
and /<name>.png a PNG image beside the data file (an update banner, say).
The file is read again on every request, so edits show without a restart. Request bodies are
ignored; any other path gets 404, and a data file that can't be read 500.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


class Handler(BaseHTTPRequestHandler):
    def answer(self):
        name = self.path.split("?")[0].strip("/")
        try:
            with open(DATA, encoding="utf-8") as f:
                data = json.load(f)
            status, value = (200, data[name]) if name in data else (404, {"error": "not found"})
            if status == 404 and name.endswith(".png") and os.path.isfile(os.path.join(FOLDER, os.path.basename(name))):
                with open(os.path.join(FOLDER, os.path.basename(name)), "rb") as f:
                    return self.send(200, "image/png", f.read())
        except (OSError, ValueError) as e:  # the file was removed or is half edited
            status, value = 500, {"error": str(e)}
        self.send(status, "application/json; charset=utf-8", json.dumps(value).encode())

    def send(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        self.rfile.read(int(self.headers.get("Content-Length") or 0))
        self.answer()

    do_GET = answer


if __name__ == "__main__":
    if len(sys.argv) < 2:
        sys.exit(__doc__)
    DATA = sys.argv[1]
    FOLDER = os.path.dirname(os.path.abspath(DATA))
    json.load(open(DATA, encoding="utf-8"))  # fail at start on a missing or broken file
    port = int(sys.argv[2]) if len(sys.argv) > 2 else 8765
    print(f"score server stand-in on http://127.0.0.1:{port}/ serving {DATA}", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
